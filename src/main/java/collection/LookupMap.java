package collection;

public class LookupMap {
}
