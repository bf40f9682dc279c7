package app.livingroom;

import java.util.List;

/**
 * Supplies a group of native modules and view managers to a React instance.
 */
public interface ReactPackageProvider {
    List getNativeModules(BridgeHolder context);
}
