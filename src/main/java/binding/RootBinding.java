package binding;

public interface RootBinding {
}
