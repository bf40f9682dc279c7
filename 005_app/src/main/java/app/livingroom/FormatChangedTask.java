package app.livingroom;

/** Tells the player's owner, on the player's thread, that the format played changed. */
public final class FormatChangedTask implements Runnable {
    public final PlayerEventForwarder forwarder;
    public final String qualityLabel;

    public FormatChangedTask(PlayerEventForwarder forwarder, String qualityLabel) {
        this.forwarder = forwarder;
        this.qualityLabel = qualityLabel;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onQualityLabelChanged(qualityLabel);
    }
}
