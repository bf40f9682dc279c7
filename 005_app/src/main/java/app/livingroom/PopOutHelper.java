package app.livingroom;

/** Told when a video of its PopOutController's surface starts or stops playing in the pop out player. */
public interface PopOutHelper {
    void onPopOutChanged(PopOutController controller);
}
