package util;

public class FileUtil {
}
