package app.livingroom;

/**
 * How far ahead of the screen a list lays out its rows: rangeRatio screens' worth on either side
 * of what shows.
 */
public final class BinderConfiguration {
    public final float rangeRatio;

    public BinderConfiguration(float rangeRatio) {
        this.rangeRatio = rangeRatio;
    }

    public static BinderConfigurationBuilder builder() {
        return new BinderConfigurationBuilder();
    }
}
