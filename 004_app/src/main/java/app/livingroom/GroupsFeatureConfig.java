package app.livingroom;

/** The gates and mobile config values that decide which group features a screen offers. */
public final class GroupsFeatureConfig {
    public final GatekeeperStore mobileConfig;

    public GroupsFeatureConfig(GatekeeperStore mobileConfig) {
        this.mobileConfig = mobileConfig;
    }
}
