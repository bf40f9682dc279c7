/*
 * Guava Function that turns each Field into a FieldEntry bound to this target object; any input
 * that is not a Field makes the cast throw.
 */
package app.livingroom;

import com.google.common.base.Function;

import java.lang.reflect.Field;

public final class FieldToEntryFunction implements Function {
    public final Object target;

    public FieldToEntryFunction(Object target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        return new FieldEntry(this, (Field) obj);
    }
}
