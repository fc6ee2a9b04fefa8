package loader;

public class ItemConsumer {
}
