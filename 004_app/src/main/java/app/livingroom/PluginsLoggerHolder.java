package app.livingroom;

/** The one plugins logger every plugin host shares, made from the application injector. */
public final class PluginsLoggerHolder {
    public static PluginTracer instance;

    private PluginsLoggerHolder() {
    }
}
