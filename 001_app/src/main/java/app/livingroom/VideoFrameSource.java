/*
 * Contract for a seekable video frame source that exposes its size, its readiness and its
 * end-of-stream state.
 */
package app.livingroom;

public interface VideoFrameSource {
    int getHeight();

    int getWidth();

    boolean isEndOfStream();

    boolean isReady();

    void release();

    void seekTo(long j);

    void advance();
}
