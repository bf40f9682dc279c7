/*
 * Gives scripts a string form of a bound Java object by calling its toString, with fixed fallback
 * text.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsToStringFunction implements JsNativeFunction {
    private JsObjectBinding binding;

    public JsToStringFunction(JsObjectBinding jsObjectBinding) {
        this.binding = jsObjectBinding;
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        String str;
        JsObjectBinding jsObjectBinding = this.binding;
        // A missing binding yields "(null)" and a null toString result yields "(unknown)", so the
        // script always receives a string.
        if (jsObjectBinding == null) {
            str = "(null)";
        } else {
            str = jsObjectBinding.toString();
            if (str == null) {
                str = "(unknown)";
            }
        }
        return LocalJSRef.makeJavaScriptString(jSExecutionScope, str);
    }
}
