package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

import java.util.List;
import java.util.Map;

/**
 * Turns the maps a native template hands to its JavaScript into JavaScript values: maps become
 * objects, lists arrays, and strings, numbers and booleans their JavaScript kind. Any other value
 * is passed as the Java object itself.
 */
public final class NativeMapEncoder {
    private NativeMapEncoder() {
    }

    public static LocalJSRef encode(JSExecutionScope scope, Map<String, ?> map) {
        LocalJSRef object = new LocalJSRef(LocalJSRef.createJavaScriptObject(scope.jsContext.mNativeCtx));
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            object.setPropertyByName(scope, LocalJSRef.makeJavaScriptString(scope, entry.getKey()), encodeValue(scope, entry.getValue()));
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    private static LocalJSRef encodeValue(JSExecutionScope scope, Object value) {
        if (value == null) {
            return LocalJSRef.wrapNull();
        } else if (value instanceof Map) {
            return encode(scope, (Map<String, ?>) value);
        } else if (value instanceof List) {
            List list = (List) value;
            LocalJSRef array = new LocalJSRef(LocalJSRef.createJavaScriptArray(scope.jsContext.mNativeCtx, list.size()));
            for (int i = 0; i < list.size(); i++) {
                array.setPropertyAtIndex(scope, i, encodeValue(scope, list.get(i)));
            }
            return array;
        } else if (value instanceof String) {
            return LocalJSRef.makeJavaScriptString(scope, (String) value);
        } else if (value instanceof Boolean) {
            return LocalJSRef.wrapBoolean((Boolean) value);
        } else if (value instanceof Number) {
            return LocalJSRef.wrapDouble(((Number) value).doubleValue());
        }
        return LocalJSRef.wrapJavaObject(scope, value);
    }
}
