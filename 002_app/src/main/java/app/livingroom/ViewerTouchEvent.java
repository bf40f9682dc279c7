package app.livingroom;

/**
 * Posted when the viewer touches the live comments while quick-send shows; carries no data.
 */
public final class ViewerTouchEvent extends QueueEvent {
}
