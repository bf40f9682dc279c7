package app.livingroom;

/**
 * The action callback of a notification list that can mark only its unseen notifications: with
 * unseenOnly, a notification never seen gets the unseen background.
 */
public abstract class UnseenActionCallback implements ActionCallback4 {
    public final boolean unseenOnly;

    protected UnseenActionCallback(boolean unseenOnly) {
        this.unseenOnly = unseenOnly;
    }
}
