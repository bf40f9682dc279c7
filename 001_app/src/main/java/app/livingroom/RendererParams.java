package app.livingroom;

/** The parameters a player's renderers are built with. */
public final class RendererParams {
    /** Whether a live play speeds up to catch up with the live edge. */
    public boolean catchUpEnabled;
}
