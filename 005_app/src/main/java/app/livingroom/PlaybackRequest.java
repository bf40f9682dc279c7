/*
 * Event subclass with no members of its own beyond BasePlayerEvent.
 */
package app.livingroom;

/**
 * Marker subclass of BasePlayerEvent that adds no fields or methods.
 */
public final class PlaybackRequest extends BasePlayerEvent {
}
