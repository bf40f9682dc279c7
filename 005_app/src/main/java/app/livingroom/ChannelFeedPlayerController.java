package app.livingroom;

/** The player of a channel feed: the params it plays and the player type it shows them in. */
public class ChannelFeedPlayerController {
    public boolean popOutEnabled;
    public RichVideoPlayerParams richVideoPlayerParams;
    public PlayerType playerType;

    public static RichVideoPlayerParams getRichVideoPlayerParams(ChannelFeedPlayerController controller) {
        return controller.richVideoPlayerParams;
    }

    public static void updatePlayerType(ChannelFeedPlayerController controller, PlayerType playerType) {
        controller.playerType = playerType;
    }
}
