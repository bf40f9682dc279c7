/*
 * Supplies AR class settings from mobile config: a default AR class value and a remote refresh
 * interval in seconds. Each is read as a long under a fixed config key.
 */
package app.livingroom;

import com.facebook.cameracore.mediapipeline.arclass.common.ARClassConfigSource;

public final class QuickExperimentArClassConfigSource implements ARClassConfigSource {
    private final GatekeeperStore configStore;

    public QuickExperimentArClassConfigSource(InjectorContext injector) {
        this.configStore = MobileConfigProvider.getInstance(injector);
    }

    @Override
    public final int getDefaultARClassValue() {
        // The long is narrowed to int, which drops any bits above the low 32.
        return (int) ((ExperimentConfig3)this.configStore).getLong(565814696609114L);
    }

    @Override
    public final long getRemoteRefreshIntervalSeconds() {
        return ((ExperimentConfig3)this.configStore).getLong(565814696674651L);
    }
}
