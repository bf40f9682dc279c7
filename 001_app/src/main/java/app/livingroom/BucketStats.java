package app.livingroom;

/**
 * One frame statistic of a scroll: the sum of the values recorded and how many were. kind turns 1
 * once a value was recorded at the display's limited frame rate.
 */
public final class BucketStats {
    public int kind;
    public long value;
    public int count;

    public void record(boolean limited, int recorded) {
        if (limited) {
            kind = 1;
        }
        value += recorded;
        count++;
    }

    public void reset() {
        kind = 0;
        value = 0;
        count = 0;
    }
}
