package app.livingroom;

/**
 * One access scope, known by its name; two scopes of the same name are the same scope, so a set
 * holds each once.
 */
public final class Scope2 {
    public final String name;

    public Scope2(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Scope2 && name.equals(((Scope2) other).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}
