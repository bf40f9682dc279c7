package app.livingroom;

/**
 * Posted when the game show keeps a back press from leaving the game.
 */
public final class BackPressInterceptedEvent {
}
