package app.livingroom;

/**
 * While the buffer falls the confidence stays near the cautious low-buffer value until the buffer
 * nears its cap (maxBufferedMs).
 */
public final class FallingBufferSelector extends BufferSelector {
    public FallingBufferSelector(AbrContextualParams abrContext, int maxBufferedMs, double lambda) {
        super(abrContext, maxBufferedMs, lambda);
    }

    @Override
    protected double weight(double fill) {
        return (Math.exp(lambda * fill) - 1) / (Math.exp(lambda) - 1);
    }
}
