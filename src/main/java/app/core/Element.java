package app.core;

/** An element; callers pick elements of one kind by class (BoundPredicate 4, BoundFunction 3). */
public class Element {
}
