package store;

public class ItemListHolder {
}
