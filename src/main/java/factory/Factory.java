package factory;

public class Factory {
}
