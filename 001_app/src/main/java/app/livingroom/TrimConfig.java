/*
 * Base class for trim settings; the concrete subclass picks the matching transcode strategy. The
 * default of -1 for start and end is read by PacedStrategy as no bound.
 */
package app.livingroom;

public abstract class TrimConfig {
    public long durationMs;
    public long startTimeMs = -1;
    public long endTimeMs = -1;
    public int frameStep = -1;

    /**
     * Any subclass other than the three checked here is cast to FrameStepConfig and gets a
     * PacedStrategy. A different subclass would throw ClassCastException.
     */
    public final TranscodeStrategy createStrategy() {
        if (!(this instanceof PassthroughConfig)) {
            if (!(this instanceof ReverseStepConfig)) {
                if (!(this instanceof VariableStepConfig)) {
                    return new PacedStrategy((FrameStepConfig) this);
                }
                return new VariableStepStrategy((VariableStepConfig) this);
            }
            return new ReverseStepStrategy((ReverseStepConfig) this);
        }
        return new PassthroughStrategy((PassthroughConfig) this);
    }
}
