package files;

public class FileUtil {
}
