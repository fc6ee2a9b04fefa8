package loader;

public class SpiderLoader {
}
