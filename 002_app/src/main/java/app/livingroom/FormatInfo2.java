package app.livingroom;

/** The format a broadcast goes out in (a VisibilityState2 value, NONE before one is chosen) and its stream's status. */
public final class FormatInfo2 {
    public Integer formatType = VisibilityState2.NONE;
    public StreamStatus streamStatus;

    public final Integer getFormatType() {
        return this.formatType;
    }

    public final StreamStatus getStreamStatus() {
        return this.streamStatus;
    }
}
