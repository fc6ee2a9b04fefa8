package collection;

public class WeakArrayMap {
}
