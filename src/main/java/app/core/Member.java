package app.core;

import java.util.Objects;

/** An element that is a member; two members are equal when their names are (BoundPredicate 5 keeps one of each). */
public class Member extends Element {

    public Member(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Member && Objects.equals(name, ((Member) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
