package callback;

public interface ParseCallback {
}
