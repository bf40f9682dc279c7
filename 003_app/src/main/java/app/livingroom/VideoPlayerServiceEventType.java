package app.livingroom;

import android.util.SparseArray;

/**
 * The events the video player service reports; mValue is the tag an event is parcelled under.
 * Readers pick the event class by ordinal, so the order of the constants is fixed.
 */
public enum VideoPlayerServiceEventType {
    HTTP_TRANSFER_START(0),
    PREFETCH_CACHE_EVICT(1),
    HTTP_TRANSFER_END(2),
    PREFETCH_END(3),
    CACHE_HIT(4),
    CACHE_ERROR(5),
    PREFETCH_START(6),
    DATABASE_FULL(7),
    MANIFEST_PARSE_ERROR(8),
    UNKNOWN(9);

    public static final SparseArray BY_VALUE = new SparseArray();

    static {
        for (VideoPlayerServiceEventType type : values()) {
            BY_VALUE.put(type.mValue, type);
        }
    }

    public final int mValue;

    VideoPlayerServiceEventType(int value) {
        this.mValue = value;
    }
}
