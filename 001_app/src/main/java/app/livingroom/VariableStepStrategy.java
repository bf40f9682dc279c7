package app.livingroom;

/**
 * Yields SteppedSampler and the MAIN encoder profile.
 */
public final class VariableStepStrategy extends TranscodeStrategy {
    public VariableStepStrategy(VariableStepConfig variableStepConfig) {
        super(variableStepConfig);
    }
}
