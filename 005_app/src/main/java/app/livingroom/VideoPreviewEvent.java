/*
 * Marker player event with no fields. VideoPreviewStateSubscriber dispatches it on every PLAYING
 * state change.
 */
package app.livingroom;

public final class VideoPreviewEvent extends BasePlayerEvent {
}
