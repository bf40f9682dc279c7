package app.livingroom;

/** Told the id of the game an instant game session plays. */
public interface GameIdListener {
    void setGameId(String gameId);
}
