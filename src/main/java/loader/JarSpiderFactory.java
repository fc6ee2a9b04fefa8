package loader;

public class JarSpiderFactory {
}
