package app.livingroom;

/**
 * Hears one segment transfer: its start, progress from 0 to 1, idle spells, and how it ended.
 */
public interface TransferListener {
    void onStart();

    void onProgressUpdate(float progress);

    void onSuccess(SegmentResult segmentResult);

    void onIdle();

    void onFailure(TransferException transferException);
}
