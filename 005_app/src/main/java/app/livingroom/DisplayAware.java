package app.livingroom;

/** A view told when the video it shows has come on screen. */
public interface DisplayAware {
    void onDisplay();
}
