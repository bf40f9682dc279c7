/*
 * Builds a synthetic MotionEvent for a chosen action and time by estimating where each pointer is
 * at that time from its recent samples. Pointer ids 0 to 4 each have their own
 * PointerSampleTracker, and a sixth tracker is shared by every higher id. Callers must fill the
 * trackers before estimating. Each pointer's estimate goes into one scratch sample and is then
 * copied into reused id and PointerCoords arrays, so these arrays are overwritten on every call.
 */
package app.livingroom;

import android.os.Build;
import android.view.MotionEvent;

/**
 * Manages sampling data used to estimate and synthesize motion events.
 */
public final class MotionEventEstimator {

    /**
     * Indexed by pointer id 0 to 4; slot 5 serves every pointer id of 5 or more, so those pointers
     * share one sample history.
     */
    public PointerSampleTracker[] trackers;

    /**
     * Reused on every call; only the first pointerCount entries are passed to MotionEvent.obtain.
     */
    private int[] pointerIds;

    private MotionEvent.PointerCoords[] coords;

    private PointerSample scratchSample;

    public final MotionEvent estimateMotionEvent(final MotionEvent motionEvent, final int newAction, final long newTime) {
        if (!(Build.VERSION.SDK_INT >= 9)) {
            throw new ArrayIndexOutOfBoundsException("Cannot synthesize motion events on pre-GB devices");
        }
        // At most five pointers are copied, so any further pointers are dropped from the
        // synthesized event.
        final int pointerCount = Math.min(motionEvent.getPointerCount(), 5);
        for (int i = 0; i < pointerCount; i++) {
            final int pointerId = motionEvent.getPointerId(i);
            this.pointerIds[i] = pointerId;
            final PointerSampleTracker tracker = (pointerId < 5) ? this.trackers[pointerId] : this.trackers[5];
            //do estimation to figure out where pointer is now, by a weighted least squares fit
            //of the recent samples against time

            final PointerSample out = this.scratchSample;

            //No samples; nothing to estimate from.
            final SampleRingBuffer samples = tracker.samples;
            final int length = samples.size();
            if (length == 0) {
                // An empty tracker throws, so every pointer in the event needs at least one sample
                // first.
                throw new IndexOutOfBoundsException("Can't estimate with no samples");
            }
            // Weighted power sums of the time t, and of t times x and t times y, form the normal
            // equations of the least squares fit; uToUSecond accumulates the same value as
            // tToTSecond.
            float tToTFourth = 0;
            float tToTThird = 0;
            float tToTSecond = 0;
            float tToTFirst = 0;
            float tToTZeroth = 0;
            float uToUSecond = 0;
            float txToTSecond = 0;
            float txToTFirst = 0;
            float txToTZeroth = 0;
            float tyToTSecond = 0;
            float tyToTFirst = 0;
            float tyToTZeroth = 0;
            int samplesIncluded = 0;
            final int newestSampleIndex = length - 1;

            //Sample times are taken relative to newTime; only samples from the last 100ms are used.
            for (int j = length - 1; j >= 0; --j) {
                final PointerSample sample = (PointerSample) samples.get(j);
                // Samples are walked newest first, and the walk stops at the first negative
                // timestamp or at one more than 100 ms older than newTime; with newTime 500,
                // samples stamped 400 to 500 are kept.
                if (sample.timeStamp < 0 || newTime - sample.timeStamp > 100) {
                    break;
                }
                // Times are shifted so that newTime is zero, which makes the fitted constant term
                // the position at newTime.
                final float t_k = sample.timeStamp - newTime;
                final float t_k2 = t_k * t_k;
                // Index j stays below the buffer capacity of 8, the length of unitWeights; because
                // every weight is 1, the fit is unweighted.
                final float weight2 = PointerSampleTracker.unitWeights[j] * PointerSampleTracker.unitWeights[j];
                tToTFourth += weight2 * t_k2 * t_k2;
                tToTThird += weight2 * t_k2 * t_k;
                tToTSecond += weight2 * t_k2;
                uToUSecond += weight2 * t_k2;
                tToTFirst += weight2 * t_k;
                tToTZeroth += weight2 * 1;
                final float x_k = sample.positionX;
                txToTSecond += weight2 * t_k2 * x_k;
                txToTFirst += weight2 * t_k * x_k;
                txToTZeroth += weight2 * x_k;
                final float y_k = sample.positionY;
                tyToTSecond += weight2 * t_k2 * y_k;
                tyToTFirst += weight2 * t_k * y_k;
                tyToTZeroth += weight2 * y_k;
                ++samplesIncluded;
            }

            // Determinant of the 2x2 normal matrix for the linear fit x = a + b*t; it is zero when
            // all included samples share one time.
            final float a1den = uToUSecond * tToTZeroth - tToTFirst * tToTFirst;

            float a2num1 = tToTThird * tToTFirst - uToUSecond * tToTSecond;
            // Determinant of the 3x3 normal matrix for the quadratic fit, expanded by cofactors.
            float a2den = a1den * tToTFourth - (tToTZeroth * tToTThird - tToTSecond * tToTFirst) * tToTThird + a2num1 * tToTSecond;

            // The quadratic fit runs only when it is enabled, the matrix is not near singular and
            // at least three samples were included. Otherwise the linear fit needs two samples,
            // and with fewer samples the newest sample is used.
            if (tracker.useQuadraticFit && Math.abs(a2den) > 0.0001f && samplesIncluded >= 3) {
                a2den = 1 / a2den;
                final float a2num2 = tToTSecond * tToTThird - tToTFourth * tToTFirst;
                final float a2num3 = tToTFourth * uToUSecond - tToTThird * tToTThird;
                // Cramer's rule is applied only for the constant coefficient, which is the
                // position at t = 0, that is, at newTime.
                out.positionX = a2den * (a2num1 * txToTSecond + a2num2 * txToTFirst + a2num3 * txToTZeroth);
                out.positionY = a2den * (a2num1 * tyToTSecond + a2num2 * tyToTFirst + a2num3 * tyToTZeroth);
            } else if (Math.abs(a1den) > 0.0001f && samplesIncluded >= 2) {
                final float b1den = 1 / a1den;
                final float b1num2 = -tToTFirst;
                // Constant term of the linear fit: (sum t² · sum x − sum t · sum tx) / det.
                // Samples x=0 at t=-10 and x=10 at t=0 give (100·10 − (−10)·0) / (100·2 − 100) =
                // 10.
                out.positionX = b1den * (b1num2 * txToTFirst + uToUSecond * txToTZeroth);
                out.positionY = b1den * (b1num2 * tyToTFirst + tyToTZeroth * uToUSecond);
            } else {
                // This fallback also covers the case where even the newest sample is more than 100
                // ms old, so no sample was included.
                final PointerSample last = (PointerSample) tracker.samples.get(newestSampleIndex);
                out.positionX = last.positionX;
                out.positionY = last.positionY;
            }

            out.timeStamp = newTime;
            this.coords[i].x = this.scratchSample.positionX;
            this.coords[i].y = this.scratchSample.positionY;
        }

        // Down time, meta state, precision, device, edge flags, source and flags are copied from
        // the source event; only the time, the action and the pointer positions change.
        return MotionEvent.obtain(motionEvent.getDownTime(), newTime, newAction, pointerCount, this.pointerIds, this.coords, motionEvent.getMetaState(), motionEvent.getXPrecision(), motionEvent.getYPrecision(), motionEvent.getDeviceId(), motionEvent.getEdgeFlags(), motionEvent.getSource(), motionEvent.getFlags());
    }

    /**
     * Uses linear fits only.
     */
    public MotionEventEstimator() {
        this(false);
    }

    /**
     * Creates six trackers and six coords slots; the flag decides whether trackers try a quadratic
     * fit before a linear one.
     */
    public MotionEventEstimator(final boolean useQuadraticFit) {
        this.pointerIds = new int[6];
        this.coords = new MotionEvent.PointerCoords[6];
        trackers = new PointerSampleTracker[6];
        for (int i = 0; i <= 5; ++i) {
            this.trackers[i] = new PointerSampleTracker(useQuadraticFit);
            this.coords[i] = new MotionEvent.PointerCoords();
        }
        this.scratchSample = new PointerSample(0, 0, 0);
    }

}
