package app.livingroom;

/**
 * The kind of video an ad break runs in. The order matters: the player plugin and the playback
 * gate switch on the ordinal (1 LIVE, 2 VOD, 3 NONLIVE), as AdBreakType2 orders them.
 */
public enum AdBreakType {
    NONE(0),
    LIVE(2),
    VOD(1),
    NONLIVE(3);

    private final int typeValue;

    AdBreakType(int typeValue) {
        this.typeValue = typeValue;
    }

    /** The ad type as ad break queries name it: "LIVE", "VOD", "NONLIVE" or "NONE". */
    public final String getInstreamVideoAdType() {
        return name();
    }

    /** The value logged as the ad type. */
    public final int getTypeValue() {
        return this.typeValue;
    }
}
