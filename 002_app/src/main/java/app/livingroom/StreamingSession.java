package app.livingroom;

/** A live broadcast's streaming session: how many watch it now and the data it streams. */
public class StreamingSession {
    public int viewerCount;
    public final StreamingDataHolder dataHolder = new StreamingDataHolder();
}
