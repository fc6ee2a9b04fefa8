package emoji;

public class LoadCallback {
}
