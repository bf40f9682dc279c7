package app.livingroom;

/**
 * Up to 100 frames handed on together: each frame's count of display frames, its flag and, when
 * sampling, its time. Batches are pooled through next.
 */
public final class FrameBatch {
    public final int[] values = new int[100];
    public final boolean[] flags = new boolean[100];
    public final long[] times;
    public int size;
    public FrameBatch next;

    public FrameBatch(boolean sampling) {
        this.times = sampling ? new long[100] : null;
    }
}
