package app.livingroom;

/** Which generation of the PIN pages a flow shows: the V2 pages, and under them the V3 pages. */
public final class PinVersionConfig {
    private final boolean v2;
    private final boolean v3;

    public PinVersionConfig(boolean v2, boolean v3) {
        this.v2 = v2;
        this.v3 = v3;
    }

    public final boolean isV2() {
        return this.v2;
    }

    public final boolean isV3() {
        return this.v3;
    }
}
