/*
 * Supplies an ImageInfo2 that carries only an index: every other getter returns null, zero, false
 * or an empty array, so callers get a fixed empty answer wherever no media data exists.
 */
package app.livingroom;

import android.util.Pair;

public final class NullMediaInfo implements ImageInfo2 {
    /**
     * This is the only per-instance state, and getIndex returns it unchanged.
     */
    private final int index;

    public NullMediaInfo(int index) {
        this.index = index;
    }

    @Override
    public final byte[] getPixelData() {
        return null;
    }

    @Override
    public final float getRotation() {
        return 0.0f;
    }

    @Override
    public final Pair getDimensions() {
        return null;
    }

    @Override
    public final long getTimestamp() {
        return 0L;
    }

    @Override
    public final float[] getSamples() {
        // Unlike the getters that return null, an empty array lets a caller read length 0 or loop
        // over it without a null check.
        return new float[0];
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final FaceDetectionResult[] getRegions() {
        return null;
    }

    @Override
    public final long getDuration() {
        return 0L;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final long getExposureTime() {
        return 0L;
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final int getWidth() {
        return 0;
    }
}
