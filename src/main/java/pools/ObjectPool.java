package pools;

public class ObjectPool {
}
