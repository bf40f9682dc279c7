package app.livingroom;

/** Builds a BinderConfiguration: one screen's worth ahead unless set otherwise. */
public final class BinderConfigurationBuilder {
    public float rangeRatio = 1.0f;

    public BinderConfigurationBuilder setRangeRatio(float rangeRatio) {
        this.rangeRatio = rangeRatio;
        return this;
    }

    public BinderConfiguration build() {
        return new BinderConfiguration(this.rangeRatio);
    }
}
