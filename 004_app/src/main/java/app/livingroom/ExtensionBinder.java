package app.livingroom;

/** Runs a builder through the extensions a plugin list holds. */
public final class ExtensionBinder {
    private ExtensionBinder() {
    }

    /** The builder extended by the list; the list is handed as both the host and the arguments of its chain. */
    public static LayoutBuilder2 bind(PluginListAltItem host, PluginListAltItem arguments, LayoutBuilder2 builder) {
        return host.extend(builder);
    }
}
