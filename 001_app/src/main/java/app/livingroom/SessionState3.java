package app.livingroom;

/**
 * Where an article's reading session stands: shown and counted, paused while the screen is
 * away, or ended.
 */
public enum SessionState3 {
    ACTIVE,
    SUSPENDED,
    INACTIVE
}
