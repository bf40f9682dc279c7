/*
 * Script-callable factory that ignores its arguments and returns a new JsValueHolder wrapped for
 * the script. The holder's value stays null until it is set.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsHolderFactory implements JsNativeFunction {
    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        return LocalJSRef.wrapJavaObject(jSExecutionScope, new JsValueHolder());
    }
}
