package app.livingroom;

/** A feed unit that tells when it was created, shown on the feed's debug overlay. */
public interface DebugFeedUnit {
    long getCreatedTime();

    String getSerializedData();
}
