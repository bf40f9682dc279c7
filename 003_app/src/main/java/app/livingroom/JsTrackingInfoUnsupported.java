/*
 * Script-callable stub that always throws a RuntimeException, so any script call to it fails.
 */
package app.livingroom;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public final class JsTrackingInfoUnsupported implements JsNativeFunction {
    public JsTrackingInfoUnsupported() {
    }

    @Override
    public final LocalJSRef invoke(JSExecutionScope jSExecutionScope, LocalJSRef[] localJSRefArr) {
        throw new RuntimeException("CSGetTrackingInfoFromContext does not work on Android");
    }
}
