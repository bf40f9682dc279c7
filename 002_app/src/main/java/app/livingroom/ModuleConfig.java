package app.livingroom;

/**
 * The settings of a refreshable config module: its id and how often it is refreshed.
 */
public interface ModuleConfig {
    int getModuleId();

    void setRefreshInterval(int interval);
}
