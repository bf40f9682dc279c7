package app.livingroom;

/** A video view that holds a surface of the player and gives it back when asked. */
public interface ReleasableView {
    void releaseSurface();
}
