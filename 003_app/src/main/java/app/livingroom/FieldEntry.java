/*
 * A live Map.Entry over one reflected field of the owner's target object. The key is the field
 * name, and each getValue or setValue reads or writes the field at that moment rather than a
 * cached copy.
 */
package app.livingroom;

import com.google.common.base.Throwables;

import java.lang.reflect.Field;
import java.util.Map;

public final class FieldEntry implements Map.Entry {
    public final Field field;
    public final FieldToEntryFunction owner;

    public FieldEntry(FieldToEntryFunction owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public final Object getKey() {
        return this.field.getName();
    }

    @Override
    public final Object getValue() {
        Object obj = this.owner.target;
        Field field = this.field;
        // setAccessible is called on every access so that private fields can be read as well.
        field.setAccessible(true);
        try {
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final Object setValue(Object t) {
        // The old value is read first so it can be returned, as Map.Entry requires; access
        // failures are rethrown unchecked through Throwables.propagate.
        Object value = getValue();
        Object obj = this.owner.target;
        Field field = this.field;
        field.setAccessible(true);
        try {
            field.set(obj, t);
            return value;
        } catch (IllegalAccessException e) {
            throw Throwables.propagate(e);
        }
    }
}
