package app.livingroom;

/**
 * Yields SteppedSampler and the HIGH encoder profile.
 */
public final class ReverseStepStrategy extends TranscodeStrategy {
    public ReverseStepStrategy(ReverseStepConfig reverseStepConfig) {
        super(reverseStepConfig);
    }
}
