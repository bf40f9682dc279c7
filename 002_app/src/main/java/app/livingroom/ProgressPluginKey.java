package app.livingroom;

/** The key the composer's plugin registry keeps this plugin under. */
public enum ProgressPluginKey {
    INSTANCE
}
