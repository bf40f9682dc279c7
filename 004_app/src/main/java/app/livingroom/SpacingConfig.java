package app.livingroom;

/** The room a list leaves between its items, in dips. */
public final class SpacingConfig {
    public final float spacingDip;

    public SpacingConfig(float spacingDip) {
        this.spacingDip = spacingDip;
    }

    public static SpacingConfigBuilder newBuilder() {
        return new SpacingConfigBuilder();
    }
}
