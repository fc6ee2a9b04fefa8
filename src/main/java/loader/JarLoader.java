package loader;

public class JarLoader {
}
