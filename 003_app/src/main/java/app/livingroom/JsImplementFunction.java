/*
 * Script-callable function that pairs its holder with the first argument and returns the pair as a
 * JsValueBinding. It stores nothing in the holder; JsSetValueFunction applies the binding later.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;

public final class JsImplementFunction implements JsNativeFunction {

    public final JsValueHolder holder;

    public JsImplementFunction(JsValueHolder jsValueHolder) {
        this.holder = jsValueHolder;
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        JsValueHolder jsValueHolder = this.holder;
        // At least one argument is required, because an empty array throws
        // ArrayIndexOutOfBoundsException here.
        JSValue escape = localJSRefArr[0].escape(jSExecutionScope);
        return LocalJSRef.wrapJavaObject(jSExecutionScope, new JsValueBinding(jsValueHolder, escape));
    }
}
