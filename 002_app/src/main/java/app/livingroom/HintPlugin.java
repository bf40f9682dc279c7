package app.livingroom;

/** Config: the hint of the composer's field. */
public final class HintPlugin {
    public final HintParams params;

    public HintPlugin(HintParams params) {
        this.params = params;
    }
}
