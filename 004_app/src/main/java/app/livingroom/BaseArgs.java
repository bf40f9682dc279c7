package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Base of the small argument objects (pivot link items, footer buttons, tab args) that builders
 * collect; a required value may not be null.
 */
public abstract class BaseArgs {
    public final Object requireValue(Object value) {
        return Preconditions.checkNotNull(value);
    }
}
