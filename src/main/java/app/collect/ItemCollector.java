package app.collect;

public class ItemCollector {
}
