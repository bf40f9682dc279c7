/*
 * Base class for transcode strategies. It copies trim bounds, frame step and duration from a trim
 * config and picks behavior by concrete subclass: which sampler to build, which encoder profile to
 * use, whether the run counts as trimmed, and its effect type.
 */
package app.livingroom;

public abstract class TranscodeStrategy {
    public final long durationMs;
    public final long endTimeMs;
    public final int frameStep;
    public final long startTimeMs;

    public TranscodeStrategy(TrimConfig trimConfig) {
        this.startTimeMs = trimConfig.startTimeMs;
        this.endTimeMs = trimConfig.endTimeMs;
        this.frameStep = trimConfig.frameStep;
        this.durationMs = trimConfig.durationMs;
    }

    /**
     * Only passthrough and paced strategies count as trimmed. The two stepped strategies do not.
     */
    public final boolean isTrimmed() {
        return (this instanceof PassthroughStrategy) || (this instanceof PacedStrategy);
    }

    /**
     * Passthrough maps to PassthroughSampler and both stepped strategies map to SteppedSampler.
     * Anything else is cast to PacedStrategy for a FixedRateSampler, so a subclass outside these
     * four would throw ClassCastException.
     */
    public final FrameSampler createSampler() {
        if (!(this instanceof PassthroughStrategy)) {
            if (!(this instanceof ReverseStepStrategy)) {
                if (!(this instanceof VariableStepStrategy)) {
                    return new FixedRateSampler((PacedStrategy) this);
                }
                return new SteppedSampler((VariableStepStrategy) this);
            }
            return new SteppedSampler((ReverseStepStrategy) this);
        }
        return new PassthroughSampler();
    }

    /**
     * Passthrough gets its own profile, reverse-step gets HIGH and variable-step gets MAIN. Every
     * other strategy, which means paced, gets BASELINE.
     */
    public final Integer getEncoderProfile() {
        if (!(this instanceof PassthroughStrategy)) {
            if (!(this instanceof ReverseStepStrategy)) {
                if (!(this instanceof VariableStepStrategy)) {
                    return EncoderProfile.BASELINE;
                }
                return EncoderProfile.MAIN;
            }
            return EncoderProfile.HIGH;
        }
        return EncoderProfile.PASSTHROUGH;
    }

    /**
     * The effect a trimmed run records: 1 for paced runs, forward chunks then reversed ones; 2 for
     * passthrough runs, reversed chunks only; 0 for the stepped strategies, which record none.
     */
    public final int getType() {
        if (this instanceof PacedStrategy) {
            return 1;
        }
        return this instanceof PassthroughStrategy ? 2 : 0;
    }
}
