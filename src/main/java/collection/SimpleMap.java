package collection;

public class SimpleMap {
}
