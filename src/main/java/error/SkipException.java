package error;

public class SkipException {
}
