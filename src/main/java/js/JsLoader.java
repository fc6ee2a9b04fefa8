package js;

public class JsLoader {
}
