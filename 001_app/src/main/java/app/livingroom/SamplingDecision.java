package app.livingroom;

/** Whether this app session's events are sampled in; one decision is shared by every marker. */
public final class SamplingDecision {
    private final boolean sampled;

    public SamplingDecision(boolean sampled) {
        this.sampled = sampled;
    }

    public boolean isSampled() {
        return this.sampled;
    }
}
