package app.model;

public class Item {
}
