package app.livingroom;

/** Tells the player's owner, on the player's thread, that the size of the video changed. */
public final class VideoSizeTask implements Runnable {
    public final PlayerEventForwarder forwarder;
    public final int height;
    public final int width;

    public VideoSizeTask(PlayerEventForwarder forwarder, int height, int width) {
        this.forwarder = forwarder;
        this.height = height;
        this.width = width;
    }

    @Override
    public final void run() {
        forwarder.player.playerListener.onVideoSizeChanged(width, height);
    }
}
