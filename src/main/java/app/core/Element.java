package app.core;

/** A named element; callers pick elements of one kind by class (BoundPredicate 4, BoundFunction 3). */
public class Element {
    public final String name;

    public Element(String name) {
        this.name = name;
    }
}
