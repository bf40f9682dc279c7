package app.livingroom;

/** Once the poll opened from the pill is shown, takes the pill down and logs it. */
public final class PollShownCallback implements Runnable {
    public final PollPillPlugin plugin;
    public final String videoId;

    public PollShownCallback(PollPillPlugin plugin, String videoId) {
        this.plugin = plugin;
        this.videoId = videoId;
    }

    @Override
    public final void run() {
        PollPillPlugin.fadeOutPill(this.plugin);
        String pollId = this.plugin.currentPoll == null ? null : this.plugin.currentPoll.pollId;
        ((PollEventLogger) ServiceLocator.getInstance(2, 24724, this.plugin.injector)).logEvent("poll_opened_from_pill", this.videoId, null, pollId, this.plugin.surface);
    }
}
