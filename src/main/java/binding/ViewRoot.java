package binding;

public interface ViewRoot {
}
