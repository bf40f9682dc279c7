/*
 * Script-callable setter. It unwraps a JsValueBinding from the third argument, stores the
 * binding's value into its holder under the holder's lock, and returns the second argument
 * unchanged.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;

public final class JsSetValueFunction implements JsNativeFunction {

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        // At least three arguments are needed, and the third must wrap a JsValueBinding.
        JsValueBinding jsValueBinding = (JsValueBinding) LocalJSRef.asJavaObject(jSExecutionScope, localJSRefArr[2].mEncoded, JsValueBinding.class);
        JsValueHolder jsValueHolder = jsValueBinding.holder;
        JSValue jsValue = jsValueBinding.value;
        synchronized (jsValueHolder) {
            jsValueHolder.value = jsValue;
        }
        return localJSRefArr[1];
    }
}
