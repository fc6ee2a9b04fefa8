package loader;

public class LoadTask {
}
