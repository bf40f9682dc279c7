package app.livingroom;

/**
 * A model serving several feed-unit types that reads its cache id, debug info and creation time at
 * the slot its current type gives them.
 */
public interface ModelMarker {
    String getPrimaryString();

    String getSecondaryString();

    long getSharedLong();

    void setSharedLong(long value);
}
