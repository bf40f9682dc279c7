package app.livingroom;

/**
 * Picks the confidence percentage of the bandwidth estimate from how full the buffer is: the
 * low-buffer confidence when it is empty, the high-buffer one when it is full, and in between along
 * the subclass's curve, whose steepness lambda sets.
 */
public abstract class BufferSelector {
    protected final int lowBufferConfidencePct;
    protected final int highBufferConfidencePct;
    protected final int fullBufferMs;
    protected final double lambda;

    protected BufferSelector(AbrContextualParams abrContext, int fullBufferMs, double lambda) {
        this.lowBufferConfidencePct = abrContext.getLowBufferBandwidthConfidencePct();
        this.highBufferConfidencePct = abrContext.getHighBufferBandwidthConfidencePct();
        this.fullBufferMs = fullBufferMs;
        this.lambda = lambda;
    }

    public final int getConfidencePct(int currentBufferMs) {
        final double fill = fullBufferMs <= 0 ? 1.0 : Math.max(0.0, Math.min(1.0, currentBufferMs / (double) fullBufferMs));
        final double weight = lambda == 0 ? fill : weight(fill);
        return (int) Math.round(lowBufferConfidencePct + (highBufferConfidencePct - lowBufferConfidencePct) * weight);
    }

    /** Maps the fill (0..1) to the share of the way from the low- to the high-buffer confidence. */
    protected abstract double weight(double fill);
}
