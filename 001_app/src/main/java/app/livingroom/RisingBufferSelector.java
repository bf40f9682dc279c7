package app.livingroom;

/**
 * While the buffer rises the confidence moves quickly toward the high-buffer value as the buffer
 * fills toward the latency-based target.
 */
public final class RisingBufferSelector extends BufferSelector {
    public RisingBufferSelector(AbrContextualParams abrContext, int targetBufferMs, double lambda) {
        super(abrContext, targetBufferMs, lambda);
    }

    @Override
    protected double weight(double fill) {
        return (1 - Math.exp(-lambda * fill)) / (1 - Math.exp(-lambda));
    }
}
