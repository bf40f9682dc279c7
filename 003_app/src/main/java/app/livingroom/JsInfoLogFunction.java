/*
 * Script-callable logger that passes its first argument, as a string, to the bridge's log at level
 * "info" and returns null.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsInfoLogFunction implements JsNativeFunction {

    public final JsBridgeModule bridge;

    public JsInfoLogFunction(JsBridgeModule jsBridgeModule) {
        this.bridge = jsBridgeModule;
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        LocalJSRef wrapNull = LocalJSRef.wrapNull();
        // Without arguments nothing is logged. Unlike JsAddStringFunction, this function still
        // passes a null string on to the log.
        if (localJSRefArr != null && localJSRefArr.length != 0) {
            String asString = localJSRefArr[0].escape(jSExecutionScope).asString();
            JsBridgeModule.log(this.bridge, "info", asString);
        }
        return wrapNull;
    }
}
