package app.livingroom;

/**
 * Receives the tracing calls of a plugin host: a whole getPlugins call, each isNeeded check and
 * each plugin resolve. The start calls answer whether the matching end call should be timed.
 */
public interface PluginTracer {
    PluginMarkerData onGetPluginsStart(String registryName, String hostName, int instanceKey);

    void onGetPluginsEnd(String registryName, int instanceKey, boolean isReturnEmpty, PluginMarkerData pluginMarkerData);

    boolean onIsNeededStart(int pluginId, int instanceKey, String registryName, String hostName);

    void onIsNeededEnd(int pluginId, int marker, boolean isNeeded, Throwable throwable, long durationNs);

    boolean onResultStart(int pluginId, int marker, String registryName, String hostName);

    void onResultEnd(int pluginId, int marker, boolean resultIsNull, Throwable throwable, long durationNs);

    void logException(String category, Throwable throwable, String message);

    void initPluginArrays(int pluginCount, boolean specNames);
}
