package app.livingroom;

/**
 * Holds the id of the game a session plays.
 */
public final class GameIdHolder implements GameIdListener {
    public String gameId;

    @Override
    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
