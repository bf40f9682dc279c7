package app.livingroom;

/** Dismisses the shown bubble as soon as the user gets busy in the view under it. */
public final class NuxBubbleListener implements BusyStateListener {
    public final NuxBubbleManager manager;

    public NuxBubbleListener(NuxBubbleManager manager) {
        this.manager = manager;
    }

    @Override
    public void setUserBusy(boolean busy) {
        if (busy) {
            NuxBubbleManager.dismissBubble(this.manager, false);
        }
    }
}
