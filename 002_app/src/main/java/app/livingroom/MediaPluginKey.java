package app.livingroom;

/** The key the composer's plugin registry keeps this plugin under; its buttons select it by it. */
public enum MediaPluginKey implements PluginKey {
    INSTANCE
}
