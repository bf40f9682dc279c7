/*
 * Reads persistence flags from the experiment config once, at construction, and turns them into
 * PersistenceOptions on demand. buildConfig returns null when the main flag is off.
 */
package app.livingroom;

public final class LivePersistenceConfigFactory {
    private final boolean enabled;
    private final LivePersistenceSettings settings = new LivePersistenceSettings();

    public LivePersistenceConfigFactory(GatekeeperStore gatekeeperStore) {
        LivePersistenceSettings livePersistenceSettings = this.settings;
        // The store is cast to ExperimentConfig, so any other GatekeeperStore implementation fails
        // here with a ClassCastException.
        ExperimentConfig experimentConfig = (ExperimentConfig) gatekeeperStore;
        livePersistenceSettings.enabled = experimentConfig.getBoolean(288613212496505L);
        this.settings.configValue = experimentConfig.getString(851563165778819L);
        this.enabled = experimentConfig.getBoolean(288613212627579L);
        experimentConfig.getBoolean(288613212562042L);
    }

    public final PersistenceOptions buildConfig(boolean z) {
        if (!this.enabled) {
            return null;
        }
        LivePersistenceSettings livePersistenceSettings = this.settings;
        // keepAlive is written into the shared settings object, so the value from the most recent
        // call stays there for any other reader.
        livePersistenceSettings.keepAlive = z;
        return new PersistenceOptions(livePersistenceSettings.enabled, false, z, livePersistenceSettings.configValue);
    }
}
