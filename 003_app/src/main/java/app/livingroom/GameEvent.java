package app.livingroom;

/**
 * An event handed to a hosted game view (GameHost.handleEvent).
 */
public class GameEvent {
}
