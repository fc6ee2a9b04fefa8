package util;

public class KeyUtil {
}
