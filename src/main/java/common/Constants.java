package common;

public class Constants {
    /** Host of the local proxy server. */
    public static String value = "127.0.0.1";
}
