package app.livingroom;

/**
 * An experiment config that reads its values from a mobile config once and keeps them: slot i of
 * stringValues holds a value once loaded[i] is set.
 */
public abstract class BaseExperimentConfig implements ExperimentConfig {
    public final Object mobileConfig;
    public final boolean[] loaded;
    public final String[] stringValues;

    public BaseExperimentConfig(Object mobileConfig, int slots) {
        this.mobileConfig = mobileConfig;
        this.loaded = new boolean[slots];
        this.stringValues = new String[slots];
    }
}
