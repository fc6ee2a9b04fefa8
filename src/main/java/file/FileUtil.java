package file;

public class FileUtil {
}
