package loader;

public class PySpiderFactory {
}
