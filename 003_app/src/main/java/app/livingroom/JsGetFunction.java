/*
 * Getter that scripts can call. It converts the holder's current value into a local reference for
 * the caller's scope.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsGetFunction implements JsNativeFunction {

    public final JsValueHolder holder;

    public JsGetFunction(JsValueHolder jsValueHolder) {
        this.holder = jsValueHolder;
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        LocalJSRef localRef;
        JsValueHolder jsValueHolder = this.holder;
        // This locks the same monitor that JsSetValueFunction and JsValueHolder.getFunction use,
        // so the read sees the value most recently stored under that lock.
        synchronized (jsValueHolder) {
            localRef = jsValueHolder.value.toLocalRef(jSExecutionScope);
        }
        return localRef;
    }
}
