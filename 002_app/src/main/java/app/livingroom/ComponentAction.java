package app.livingroom;

/**
 * What a player's components may ask of the player about the videos it plays: where each video,
 * seen from an origin, stands, starts and how much of it remains, in milliseconds.
 */
public interface ComponentAction {
    int getPositionMs(String videoId, PlayerOrigin origin);

    int getStartMs(String videoId, PlayerOrigin origin);

    int getRemainingMs(String videoId, PlayerOrigin origin);

    PlayerState2 getPlayerState(String videoId, PlayerOrigin origin);

    PlayerType getPlayerType(String videoId, PlayerOrigin origin);
}
