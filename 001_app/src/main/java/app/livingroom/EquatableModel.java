package app.livingroom;

import java.util.Arrays;

/**
 * A model that is equal to another of its class when all its field values are; a subclass gives
 * the values, in a fixed order, through getAllFieldValues.
 */
public abstract class EquatableModel {
    public abstract Object[] getAllFieldValues();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && obj.getClass() == getClass() && Arrays.deepEquals(getAllFieldValues(), ((EquatableModel) obj).getAllFieldValues());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(getAllFieldValues());
    }
}
