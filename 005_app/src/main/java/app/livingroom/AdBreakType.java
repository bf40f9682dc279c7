package app.livingroom;

/**
 * The kind of video an ad break runs in. The order matters: the playback gate picks the live
 * delay for LIVE and the wait for NONLIVE by ordinal.
 */
public enum AdBreakType {
    NONE(0),
    VOD(1),
    LIVE(2),
    NONLIVE(3);

    private final int typeValue;

    AdBreakType(int typeValue) {
        this.typeValue = typeValue;
    }

    /** The value logged as the ad type. */
    public final int getTypeValue() {
        return this.typeValue;
    }
}
