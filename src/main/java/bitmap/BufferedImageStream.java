package bitmap;

public class BufferedImageStream {
}
