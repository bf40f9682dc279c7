/*
 * Wraps a script value that is an array so Java code can walk its elements with a for-each loop.
 */
package app.livingroom;

import com.facebook.java2js.JSValue;

import java.util.Iterator;

public final class JsArray implements Iterable {

    public JSValue value;

    private JsArray(JSValue jsValue) {
        this.value = jsValue;
    }

    public static JsArray create(JSValue jSValue) {
        // Type ids 0 and 5 give null instead of a wrapper, so callers must check for null. Any
        // other value that is not an array fails the precondition.
        byte b = jSValue.mJSValueTypeId;
        boolean z = b == 0;
        if (z || b == 5) {
            return null;
        }
        Preconditions4.checkArgument(jSValue.isArray());
        return new JsArray(jSValue);
    }

    @Override
    public final Iterator iterator() {
        return new JsArrayIterator(this);
    }
}
