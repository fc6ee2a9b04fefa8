package arraypool;

public class BytePool {
}
