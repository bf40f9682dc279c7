package app.livingroom;

/** The composer session's state as its sprouts read it: the camera effect chosen, null for none. */
public class ComposerSessionState {
    public ComposerEffect currentEffect;
}
