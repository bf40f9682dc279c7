/*
 * convert checks the value's runtime type in a fixed order and calls itself for each member of a
 * map, collection or array, with convertArray building the JS arrays. No state is kept between
 * calls, and every JS value is made in the scope passed in.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;

import java.util.Collection;
import java.util.Map;

/**
 * Turns a Java value into a JS value in the given scope: primitives and strings by value, maps
 * into JS objects and collections or arrays into JS arrays, member by member; any other object is
 * handed to JS as a reference to the Java object.
 */
public final class JSValueConverter {
    private JSValueConverter() {
    }

    public static LocalJSRef convert(JSExecutionScope scope, Object value) {
        if (value == null) {
            return LocalJSRef.wrapNull();
        }
        // Values already on the JS side pass through: a LocalJSRef as it is, and a JSValue, or the
        // value a JsArray wraps, as a local ref in this scope.
        if (value instanceof LocalJSRef) {
            return (LocalJSRef) value;
        }
        if (value instanceof JSValue) {
            return ((JSValue) value).toLocalRef(scope);
        }
        if (value instanceof JsArray) {
            return ((JsArray) value).value.toLocalRef(scope);
        }
        if (value instanceof Boolean) {
            return LocalJSRef.wrapBoolean((Boolean) value);
        }
        if (value instanceof Number) {
            // Every Number becomes a JS double, so an Integer 3 arrives as 3.0.
            return LocalJSRef.wrapDouble(((Number) value).doubleValue());
        }
        if (value instanceof CharSequence) {
            return LocalJSRef.makeJavaScriptString(scope, value.toString());
        }
        if (value instanceof Map) {
            LocalJSRef object = new LocalJSRef(LocalJSRef.createJavaScriptObject(scope.jsContext.mNativeCtx));
            // Each key is made a string with String.valueOf, so an Integer key 1 becomes property
            // "1" and a null key becomes "null".
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                object.setPropertyByName(scope,
                        LocalJSRef.makeJavaScriptString(scope, String.valueOf(e.getKey())),
                        convert(scope, e.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            // A collection goes through toArray, so the JS array keeps its iteration order.
            return convertArray(scope, ((Collection) value).toArray());
        }
        if (value instanceof Object[]) {
            return convertArray(scope, (Object[]) value);
        }
        return LocalJSRef.wrapJavaObject(scope, value);
    }

    private static LocalJSRef convertArray(JSExecutionScope scope, Object[] items) {
        LocalJSRef array = new LocalJSRef(LocalJSRef.createJavaScriptArray(scope.jsContext.mNativeCtx, items.length));
        for (int i = 0; i < items.length; i++) {
            array.setPropertyAtIndex(scope, i, convert(scope, items[i]));
        }
        return array;
    }
}
