package app.livingroom;

/** Renders the shadows of the camera's effects. */
public final class ShadowRenderer {
}
