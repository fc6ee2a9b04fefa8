package loader;

public class LoaderHolder {
}
