package app.util;

public class FileUtil {
}
