package app.livingroom;

/**
 * Whether a video input takes part in rendering.
 */
public enum RenderState {
    ENABLE,
    DISABLE
}
