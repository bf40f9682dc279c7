/*
 * Native function that scripts can call. It reads the first argument as a string, adds it to the
 * bridge's names collection and returns null to the script.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsAddStringFunction implements JsNativeFunction {

    public final JsBridgeModule bridge;

    public JsAddStringFunction(JsBridgeModule transientScope) {
        this.bridge = transientScope;
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        LocalJSRef wrapNull = LocalJSRef.wrapNull();
        // A null or empty argument array adds nothing, and so does a first argument whose string
        // form is null; the script still gets null back.
        if (localJSRefArr != null && localJSRefArr.length != 0) {
            String asString = localJSRefArr[0].escape(jSExecutionScope).asString();
            if (asString != null) {
                this.bridge.names.add(asString);
            }
        }
        return wrapNull;
    }
}
