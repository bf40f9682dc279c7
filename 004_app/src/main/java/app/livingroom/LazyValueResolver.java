package app.livingroom;

/**
 * Reads a value from the given props and unwraps it when it is a {@link LazyValue}.
 */
public final class LazyValueResolver {
    public static Object resolve(
            ComponentProps2 source,
            TemplateContext ehContext,
            int index
    ) {
        Object value = source.getRawProp(index, ehContext);
        // A LazyValue is replaced by what its value() returns; any other value, including null, is
        // returned as read.
        if (value instanceof LazyValue) {
            value = ((LazyValue) value).value();
        } else if (value == null) {
            return null;
        }
        return value;
    }
}
