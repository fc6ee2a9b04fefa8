package app.util;

public class ImageSpec {
}
