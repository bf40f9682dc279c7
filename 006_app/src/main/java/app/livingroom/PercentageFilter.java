package app.livingroom;

/** Passes when the sampling ratio, in percent, is at least the filter's value. */
public final class PercentageFilter extends ContextualFilterPredicate {
    public final SamplingRatio samplingRateHelper;

    public PercentageFilter(SamplingRatio samplingRateHelper) {
        this.samplingRateHelper = samplingRateHelper;
    }
}
