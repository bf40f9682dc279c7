package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * A named value in a template's model tree that controls read and write: values[0] is the
 * model's name and values[VALUE_INDEX] its current value. Extras hold per-model objects by class.
 */
public class ModelRef {
    public static final int VALUE_INDEX = 1;
    public static final int valueIndex = VALUE_INDEX;

    public final Object[] values;
    private final Map<Class<?>, Object> extras = new HashMap<>();

    public ModelRef(String name, Object value) {
        this.values = new Object[] {name, value};
    }

    /** The extra of the given class, made with its no-argument constructor on first use. */
    public synchronized Object getExtra(Class<?> type) {
        Object extra = extras.get(type);
        if (extra == null) {
            try {
                extra = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            extras.put(type, extra);
        }
        return extra;
    }
}
