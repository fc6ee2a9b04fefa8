package web;

/**
 * One shared static value; every reader sees the last write.
 */
public class WebCheck {
    /** WebView state read before a parse page loads; 0 until something records one. */
    public static int state;
}
