package app.livingroom;

/**
 * Drives the live comment composer: whether it shows, whether it takes input, and which comment
 * queue it posts to. While visibilityAllowed is false, only HIDDEN is taken.
 */
public class FeedbackInputAdapter {
    public boolean visibilityAllowed = true;
    public boolean enabled = true;
    public Integer visibilityState = VisibilityState2.HIDDEN;
    public Integer queueType;

    public void setVisibilityState(Integer state) {
        if (!this.visibilityAllowed && state != VisibilityState2.HIDDEN) {
            return;
        }
        this.visibilityState = state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Shows a hidden composer and hides a shown one. */
    public static void toggleComposer(FeedbackInputAdapter composer) {
        composer.setVisibilityState(composer.visibilityState == VisibilityState2.SHOWN ? VisibilityState2.HIDDEN : VisibilityState2.SHOWN);
    }
}
