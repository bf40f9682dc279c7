package app.livingroom;

/**
 * The music picker's trim tray, where the user picks the part of the track that plays. It is shown
 * when playback is prepared for a trim with no trim session pending.
 */
public class TrimTrayController {
    public boolean isShowing;

    public void show() {
        this.isShowing = true;
    }
}
