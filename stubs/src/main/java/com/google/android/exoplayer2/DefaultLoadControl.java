// Stand-in for ExoPlayer's DefaultLoadControl: loads while the buffer is under its maximum (or under
// the minimum), and starts playback once the buffer holds enough, more after a rebuffer.
package com.google.android.exoplayer2;

import app.livingroom.BufferAllocator;
import app.livingroom.LoadControlWrapper;

public class DefaultLoadControl implements LoadControlWrapper {
    private final BufferAllocator allocator;
    private final long minBufferUs;
    private final long maxBufferUs;
    private final long bufferForPlaybackUs;
    private final long bufferForPlaybackAfterRebufferUs;
    private final int targetBufferBytes;
    private final boolean prioritizeTimeOverSizeThresholds;
    private boolean isBuffering;

    /**
     * priorityTaskManager is ignored here, while the library registers loading with it. A
     * targetBufferBytes of zero or less drops the size limit, where the library works out a size
     * from the selected tracks.
     */
    public DefaultLoadControl(BufferAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds, Object priorityTaskManager) {
        this.allocator = allocator;
        this.minBufferUs = minBufferMs * 1000L;
        this.maxBufferUs = maxBufferMs * 1000L;
        this.bufferForPlaybackUs = bufferForPlaybackMs * 1000L;
        this.bufferForPlaybackAfterRebufferUs = bufferForPlaybackAfterRebufferMs * 1000L;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
    }

    @Override
    public boolean shouldContinueLoading(long bufferedDurationUs) {
        boolean targetBufferSizeReached = this.targetBufferBytes > 0 && this.allocator.getTotalBytesAllocated() >= this.targetBufferBytes;
        if (bufferedDurationUs < this.minBufferUs) {
            this.isBuffering = this.prioritizeTimeOverSizeThresholds || !targetBufferSizeReached;
        } else if (bufferedDurationUs >= this.maxBufferUs || targetBufferSizeReached) {
            this.isBuffering = false;
        }
        return this.isBuffering;
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, boolean rebuffering) {
        long minBufferDurationUs = rebuffering ? this.bufferForPlaybackAfterRebufferUs : this.bufferForPlaybackUs;
        return minBufferDurationUs <= 0 || bufferedDurationUs >= minBufferDurationUs;
    }
}
