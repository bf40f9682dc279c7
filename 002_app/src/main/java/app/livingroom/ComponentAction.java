package app.livingroom;

/**
 * What a player's components may ask of the player about the videos it plays: where each video,
 * seen from an origin, stands, starts and how much of it remains, in milliseconds.
 */
public interface ComponentAction {
    int getPositionMs(String videoId, PlayerOrigin origin);

    int getStartMs(String videoId, PlayerOrigin origin);

    int getRemainingMs(String videoId, PlayerOrigin origin);

    /** Where the live edge of the video stands. */
    int getLivePositionMs(String videoId, PlayerOrigin origin);

    int getDurationMs(String videoId, PlayerOrigin origin);

    PlayerState2 getPlayerState(String videoId, PlayerOrigin origin);

    PlayerType getPlayerType(String videoId, PlayerOrigin origin);

    default int getCurrentPosition(String videoId, PlayerOrigin origin) {
        return getPositionMs(videoId, origin);
    }

    default int getDuration(String videoId, PlayerOrigin origin) {
        return getDurationMs(videoId, origin);
    }
}
