/*
 * Single-method predicate interface: apply returns whether the given object passes.
 */
package filters;

public interface Filter {
    boolean apply(Object obj);
}
