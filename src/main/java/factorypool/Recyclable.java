package factorypool;

public class Recyclable {
}
