package filters;

public interface Filter {
}
