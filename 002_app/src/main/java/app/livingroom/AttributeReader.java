package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * Reads a text attribute of a view: a string resource it points at is resolved through the
 * context, and a plain value is taken as it is; null when the attribute is not set.
 */
public class AttributeReader {
    public static String getString(Context context, TypedArray typedArray, int index) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return null;
        }
        if (value.type == TypedValue.TYPE_REFERENCE && value.resourceId != 0) {
            return context.getString(value.resourceId);
        }
        return typedArray.getString(index);
    }
}
