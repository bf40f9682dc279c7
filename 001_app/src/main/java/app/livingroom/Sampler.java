package app.livingroom;

import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.util.Random;

/**
 * Per-marker sampling configuration. A rate n keeps one marker in n; a marker with no configured
 * rate reports -1. sample answers the rate when the draw keeps the marker and Integer.MAX_VALUE,
 * the "not sampled" value, when it does not.
 */
public final class Sampler {
    private final SparseIntArray sampleRates = new SparseIntArray();
    private final SparseLongArray metadataFlags = new SparseLongArray();
    private final Random random = new Random();

    public synchronized int getSampleRate(int markerId) {
        return this.sampleRates.get(markerId, -1);
    }

    public synchronized long getMetadataFlags(int markerId) {
        return this.metadataFlags.get(markerId, 0L);
    }

    public int sample(int rate) {
        if (rate <= 0 || rate == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return rate == 1 || this.random.nextInt(rate) == 0 ? rate : Integer.MAX_VALUE;
    }
}
