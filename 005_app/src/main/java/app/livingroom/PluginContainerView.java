package app.livingroom;

/** A plugin that holds other plugins and finds them by class. */
public interface PluginContainerView {
    <T> T getPlugin(Class<T> type);
}
