package collection;

public class ArrayBackedMap {
}
