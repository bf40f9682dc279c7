package app.livingroom;

/** The parameters a player's renderers are built with. */
public final class RendererParams {
}
