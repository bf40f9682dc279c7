package app.livingroom;

/**
 * Told each time the running game reports a new state.
 */
public interface GameStateListener {
    void onGameStateChanged(Integer gameState);
}
