package app.livingroom;

import com.facebook.litho.Component;

/**
 * Marks the component a plugin extension made with the host spec and extension spec it came from,
 * as its test key, so the extension behind each part of a story can be told apart.
 */
public final class ExtensionComponentWrapper {
    public ExtensionComponentWrapper() {
    }

    public ExtensionComponentWrapper(InjectorLike injector) {
        this();
    }

    /** The component itself, its test key naming its host spec and extension spec; null stays null. */
    public Component wrap(Component component, String hostSpecName, String extensionSpecName) {
        if (component == null) {
            return null;
        }
        Component.getCommonProps(component).testKey(hostSpecName + "/" + extensionSpecName);
        return component;
    }
}
