package app.livingroom;

/**
 * Posted when a Groot player has been prepared for reuse with new params.
 */
public final class GrootPlayerPreparedEvent extends BasePlayerEvent {
}
