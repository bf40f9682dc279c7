package app.livingroom;

/** Told of each frame drawn while it is registered, with how many display frames it took. */
public interface FrameRenderListener {
    void onFrameRendered(int duration);
}
