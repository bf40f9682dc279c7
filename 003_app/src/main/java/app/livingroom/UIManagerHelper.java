/*
 * Looks up the UI manager for a bridge: the JSI UIManager module for type 2, otherwise the
 * UIManagerModule native module.
 */
package app.livingroom;

import com.facebook.react.bridge.ReactSoftException;
import com.facebook.react.uimanager.UIManagerModule;

public final class UIManagerHelper {
    public static UiManagerHandle getUIManager(final BridgeHolder bridgeHolder, final int uiManagerType) {
        // Without an active catalyst instance it logs a soft exception and returns null, so
        // callers must handle null.
        if (!bridgeHolder.hasActiveCatalystInstance()) {
            ReactSoftException.logSoftException("UIManagerHelper", new RuntimeException("Cannot get UIManager: no active Catalyst instance"));
            return null;
        }
        final CatalystInstance catalystInstance = bridgeHolder.catalystInstance;
        Checks.checkNotNull(catalystInstance);
        if (uiManagerType == 2) {
            return (UiManagerHandle)catalystInstance.getJSIModule(JSIModuleType.UIManager);
        }
        return (UiManagerHandle)catalystInstance.getNativeModule(UIManagerModule.class);
    }
}
