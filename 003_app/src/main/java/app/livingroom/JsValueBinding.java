/*
 * Immutable pair of a holder and a script value. JsImplementFunction creates it and
 * JsSetValueFunction applies it.
 */
package app.livingroom;

import com.facebook.java2js.JSValue;

public final class JsValueBinding {
    public final JsValueHolder holder;
    public final JSValue value;

    public JsValueBinding(JsValueHolder jsValueHolder, JSValue jsValue) {
        this.holder = jsValueHolder;
        this.value = jsValue;
    }
}
