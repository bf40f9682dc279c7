package app.livingroom;

/**
 * A trace a live stream's player reports about itself: which stream, where in the pipeline it was
 * raised, how severe it is, and any extra detail.
 */
public final class CustomLiveTraceEvent {
    public String loapStreamId;
    public String videoId;
    public String traceId;
    public String loapStreamType;
    public String source;
    public String parentSource;
    public String severity;
    public long creationTime;
    public String eventId;
    public String metadata;
}
