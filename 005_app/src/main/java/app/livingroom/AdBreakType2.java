/*
 * Ad break kinds, each with a lowercase string returned by toString, plus a mapping to uppercase
 * ad type names. NONE has no such name, so toInstreamVideoAdType throws IllegalArgumentException
 * for it.
 */
package app.livingroom;

public enum AdBreakType2 {
    NONE("none"),
    LIVE("live"),
    VOD("vod"),
    NONLIVE("nonlive");
    
    private final String mAdBreakType;

    private AdBreakType2(String str) {
        this.mAdBreakType = str;
    }

    public final String toInstreamVideoAdType() {
        switch (ordinal()) {
            case 1:
                return "LIVE";
            case 2:
                return "VOD";
            case 3:
                return "NONLIVE";
            default:
                throw new IllegalArgumentException("Cannot get InstreamVideoAdType for NONE adBreakType!");
        }
    }

    @Override
    public final String toString() {
        return this.mAdBreakType;
    }
}
