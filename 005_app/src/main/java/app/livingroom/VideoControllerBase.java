package app.livingroom;

/**
 * Controls one video by id: the view it is bound to with the reason to play, and the player that
 * a component mounts for it.
 */
public abstract class VideoControllerBase {
    public final String videoId;
    public Object boundView;
    public PlayReason playReason;
    public GrootPlayer player;

    public VideoControllerBase(String videoId) {
        this.videoId = videoId;
    }

    public void bind(Object view, PlayReason playReason) {
        this.boundView = view;
        this.playReason = playReason;
    }

    public abstract void onDisplayed(Object obj);

    public void bindPlayer(GrootPlayer player) {
        this.player = player;
    }
}
