package app.livingroom;

/** The variables of a messenger mutation request, set by name. */
public final class RequestInput extends GraphQLQuery2 {
    public final RequestInput putObject(String name, Object value) {
        setValue(name, value);
        return this;
    }

    public final RequestInput putInt(String name, int value) {
        setValue(name, value);
        return this;
    }
}
