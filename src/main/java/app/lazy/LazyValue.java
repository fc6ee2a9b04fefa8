package app.lazy;

public class LazyValue {
}
