/*
 * Base for a native module whose constants expose the loaded JavaScript bundle's source URL.
 * createConstants reads the URL from the catalyst instance held by the react context. It checks
 * both the instance and the URL for null, then returns a one-entry map under "scriptURL".
 */
package app.livingroom;

import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.HashMap;
import java.util.Map;

public abstract class SourceUrlModuleBase extends BaseNativeModule implements ReactModuleWithSpec, TurboModule {
    public SourceUrlModuleBase(ExpressTurboDelegate delegate) {
        super(delegate);
    }

    public final Map createConstants() {
        BaseNativeModule sourceCodeModule = this;
        HashMap hashMap = new HashMap();
        // reactContext comes from BaseNativeModule and must be a BridgeHolder, or this cast throws
        // ClassCastException.
        CatalystInstance catalystInstance = ((BridgeHolder) sourceCodeModule.reactContext).catalystInstance;
        Checks.assertNotNull(catalystInstance);
        String sourceURL = catalystInstance.getSourceURL();
        Checks.assertNotNull(sourceURL, "No source URL loaded, have you initialised the instance?");
        hashMap.put("scriptURL", sourceURL);
        return hashMap;
    }
}
