package filters;

/**
 * A yes/no test on one element.
 */
public interface Filter {
    boolean apply(Object obj);
}
