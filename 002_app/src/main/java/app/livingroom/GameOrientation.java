package app.livingroom;

/** The orientation an instant game is played in. */
public enum GameOrientation {
    PORTRAIT,
    LANDSCAPE
}
