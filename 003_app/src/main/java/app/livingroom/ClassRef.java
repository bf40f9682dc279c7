package app.livingroom;

/** A reference to a class that an InjectedProperty binds or finds its module by. */
public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }
}
