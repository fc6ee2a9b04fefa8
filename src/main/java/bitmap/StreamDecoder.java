package bitmap;

public class StreamDecoder {
}
