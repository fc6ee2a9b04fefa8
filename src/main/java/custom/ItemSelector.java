package custom;

public class ItemSelector {
}
