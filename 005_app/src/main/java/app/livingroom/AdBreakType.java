package app.livingroom;

/**
 * The kind of video an ad break runs in. The order matters: the player plugin builds the
 * countdown for LIVE, VOD and NONLIVE by ordinal, as AdBreakType2 orders them.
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

    /** The value logged as the ad type. */
    public final int getTypeValue() {
        return this.typeValue;
    }
}
