package app.livingroom;

/**
 * Lets a full-screen session borrow the player of the view that hosts it inline and give it back
 * when the session ends.
 */
public final class PlayerHostAdapter {
    public final VideoPlayerHost host;

    public PlayerHostAdapter(VideoPlayerHost host) {
        this.host = host;
    }

    public RichVideoPlayer takePlayer() {
        return this.host.detachCurrentPlayer();
    }

    public void returnPlayer(RichVideoPlayer player) {
        this.host.setCurrentPlayer(player);
    }
}
