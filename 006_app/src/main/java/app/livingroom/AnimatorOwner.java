package app.livingroom;

/** Owns an animation and the action to run once it has ended. */
public class AnimatorOwner {
    public final Runnable endAction;

    public AnimatorOwner(Runnable endAction) {
        this.endAction = endAction;
    }
}
