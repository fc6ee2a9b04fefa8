package app.core;

/** An element that is a member (BoundPredicate 5 keeps one of each). */
public class Member extends Element {
}
