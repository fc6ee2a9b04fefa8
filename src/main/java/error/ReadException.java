package error;

public class ReadException {
}
