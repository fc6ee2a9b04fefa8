package callback;

public class ValueCallback {
}
