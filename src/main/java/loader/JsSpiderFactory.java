package loader;

public class JsSpiderFactory {
}
