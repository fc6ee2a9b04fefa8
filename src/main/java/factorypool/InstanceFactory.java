package factorypool;

public class InstanceFactory {
}
