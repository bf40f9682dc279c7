/*
 * Keeps the last eight samples of one pointer in a ring buffer for MotionEventEstimator, along
 * with whether a quadratic fit may be tried.
 */
package app.livingroom;

public final class PointerSampleTracker {
    /**
     * Weights the estimator reads for each buffer slot; all are 1.
     */
    public static final float[] unitWeights = new float[]{1, 1, 1, 1, 1, 1, 1, 1};
    public SampleRingBuffer samples;

    public boolean useQuadraticFit;

    public final void addSample(final float positionX, final float positionY, final long timeStamp) {
        final PointerSample out;
        // Once eight samples are held, the oldest object is taken out and refilled, so the buffer
        // keeps the newest eight in time order.
        if (!this.samples.isFull()) {
            out = new PointerSample(positionX, positionY, timeStamp);
        } else {
            // Reuse the oldest sample instead of allocating a new one
            out = (PointerSample) this.samples.removeFirst();
            out.positionX = positionX;
            out.positionY = positionY;
            out.timeStamp = timeStamp;
        }
        this.samples.add(out);
    }

    public PointerSampleTracker() {
        this(false);
    }

    public PointerSampleTracker(final boolean useQuadraticFit) {
        this.useQuadraticFit = false;
        this.useQuadraticFit = useQuadraticFit;
        this.samples = new SampleRingBuffer(8);
    }

}
