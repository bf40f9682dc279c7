package app.livingroom;

/**
 * Resets the flags of one feature when its config changes.
 */
public interface ConfigResetListener {
    int getFeatureId();

    void resetAllFlags(int flags);
}
