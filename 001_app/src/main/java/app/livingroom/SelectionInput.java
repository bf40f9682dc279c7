package app.livingroom;

/** What a format selector is told about playback: the time, the buffer now and at the last call. */
public final class SelectionInput {
    public final long timestampUs;
    public final long bufferDurationUs;
    public final long lastBufferDurationUs;
    public final boolean isAtLiveHead;

    public SelectionInput(long timestampUs, long bufferDurationUs, long lastBufferDurationUs, boolean isAtLiveHead) {
        this.timestampUs = timestampUs;
        this.bufferDurationUs = bufferDurationUs;
        this.lastBufferDurationUs = lastBufferDurationUs;
        this.isAtLiveHead = isAtLiveHead;
    }
}
