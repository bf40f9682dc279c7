/*
 * Wraps another ComponentAction and fills in defaults. Each getter replaces a null video id or
 * origin with the one given to the constructor and otherwise forwards the call unchanged.
 */
package app.livingroom;

/**
 * The player's ComponentAction for one plugin: calls that name no video or origin are answered
 * for the video of the plugin's params and the origin it was made with.
 */
public final class PluginActionHandler implements ComponentAction {
    public final ComponentAction componentAction;
    public final String videoId;
    public final PlayerOrigin playerOrigin;

    public PluginActionHandler(ComponentAction componentAction, String videoId, PlayerOrigin playerOrigin) {
        this.componentAction = componentAction;
        this.videoId = videoId;
        this.playerOrigin = playerOrigin;
    }

    /**
     * Only null falls back to the default; any other id is forwarded as given, even one naming a
     * different video.
     */
    private String videoOf(String id) {
        return id == null ? videoId : id;
    }

    /**
     * The origin falls back in the same way but independently of the id, so a call can name its
     * own video and still use the default origin.
     */
    private PlayerOrigin originOf(PlayerOrigin origin) {
        return origin == null ? playerOrigin : origin;
    }

    @Override
    public final int getPositionMs(String id, PlayerOrigin origin) {
        // For example, getPositionMs(null, o) asks the wrapped action about the plugin's video at
        // origin o, while getPositionMs(null, null) uses both defaults.
        return componentAction.getPositionMs(videoOf(id), originOf(origin));
    }

    @Override
    public final int getStartMs(String id, PlayerOrigin origin) {
        return componentAction.getStartMs(videoOf(id), originOf(origin));
    }

    @Override
    public final int getRemainingMs(String id, PlayerOrigin origin) {
        return componentAction.getRemainingMs(videoOf(id), originOf(origin));
    }

    @Override
    public final int getLivePositionMs(String id, PlayerOrigin origin) {
        return componentAction.getLivePositionMs(videoOf(id), originOf(origin));
    }

    @Override
    public final int getDurationMs(String id, PlayerOrigin origin) {
        return componentAction.getDurationMs(videoOf(id), originOf(origin));
    }

    @Override
    public final PlayerState2 getPlayerState(String id, PlayerOrigin origin) {
        return componentAction.getPlayerState(videoOf(id), originOf(origin));
    }

    @Override
    public final PlayerType getPlayerType(String id, PlayerOrigin origin) {
        return componentAction.getPlayerType(videoOf(id), originOf(origin));
    }
}
