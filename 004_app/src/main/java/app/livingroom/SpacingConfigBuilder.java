package app.livingroom;

/** Builds a SpacingConfig; no spacing unless set. */
public final class SpacingConfigBuilder {
    public float spacingDip;

    public SpacingConfigBuilder setSpacingDip(float spacingDip) {
        this.spacingDip = spacingDip;
        return this;
    }

    public SpacingConfig build() {
        return new SpacingConfig(spacingDip);
    }
}
