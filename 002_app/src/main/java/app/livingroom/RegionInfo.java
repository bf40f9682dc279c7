package app.livingroom;

/**
 * A region the device is in, by its ISO code.
 */
public final class RegionInfo {
    public final String code;

    public RegionInfo(String code) {
        this.code = code;
    }
}
