package app.livingroom;

/**
 * Which of the company's apps this build runs as.
 */
public enum AppProduct {
    MAIN,
    GAMES
}
