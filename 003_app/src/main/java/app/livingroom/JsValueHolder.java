/*
 * Mutable slot for one script value. Scripts see it as an object with the keys "get" and
 * "implement", and each lookup of a key builds a new function object bound to this holder.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;

public final class JsValueHolder implements JsObjectBinding {
    /**
     * Null until a JsValueBinding for this holder is applied. JsGetFunction and JsSetValueFunction
     * access it while synchronized on this holder.
     */
    public JSValue value;

    @Override
    public final String[] getKeys() {
        return new String[]{"get", "implement"};
    }

    @Override
    public final synchronized LocalJSRef getFunction(JSExecutionScope jSExecutionScope, String name) {
        LocalJSRef wrapJavaObject;
        switch (name) {
            case "get":
                wrapJavaObject = LocalJSRef.wrapJavaObject(jSExecutionScope, new JsGetFunction(this));
                break;
            case "implement":
                wrapJavaObject = LocalJSRef.wrapJavaObject(jSExecutionScope, new JsImplementFunction(this));
                break;
            default:
                // Any name other than the two keys returns undefined instead of throwing.
                wrapJavaObject = LocalJSRef.wrapUndefined();
                break;
        }
        return wrapJavaObject;
    }
}
