package graphics;

public class FontCallback {
}
