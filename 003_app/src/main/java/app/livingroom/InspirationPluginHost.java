package app.livingroom;

/**
 * The camera surface an inspiration effect plugin runs in; it is told which effect's plugin is
 * active.
 */
public interface InspirationPluginHost {
    void setPluginActive(String effectId, boolean active);
}
