/*
 * Reads three live ad break settings once, at construction, from the gatekeeper store into final
 * fields: whether the feature is on (default false), a start delay in seconds (default 30) and a
 * maximum delay in ms (default 5000).
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class AdBreakLiveConfig {
    public static volatile AdBreakLiveConfig instance;
    public final boolean isEnabled;
    public final int maxDelayMs;
    public final int startDelaySeconds;

    public AdBreakLiveConfig(GatekeeperStore gatekeeperStore) {
        this.isEnabled = ((Gatekeeper) gatekeeperStore).getBooleanOrDefaultWithOptions(281904487138197L, false, ConfigDefaults.DEFAULT_LOOKUP);
        this.startDelaySeconds = ((Gatekeeper) gatekeeperStore).getIntOrDefault(563379463913804L, 30);
        this.maxDelayMs = ((Gatekeeper) gatekeeperStore).getIntOrDefault(563379463979341L, 5000);
    }
}
