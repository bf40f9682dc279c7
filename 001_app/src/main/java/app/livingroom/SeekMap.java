package app.livingroom;

/**
 * What a media container says about seeking in it: whether it can be sought and how long it is.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();
}
