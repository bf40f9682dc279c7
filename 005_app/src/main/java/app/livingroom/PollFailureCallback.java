package app.livingroom;

/** When the poll from the pill could not be opened, forgets it so the next one is taken as new. */
public final class PollFailureCallback {
    public final PollPillPlugin plugin;

    public PollFailureCallback(PollPillPlugin plugin) {
        this.plugin = plugin;
    }

    public final void onFailure(Throwable error) {
        this.plugin.currentPoll = null;
        Logger2.logError(PollPillPlugin.LOG_TAG, "Poll could not be shown", error);
    }
}
