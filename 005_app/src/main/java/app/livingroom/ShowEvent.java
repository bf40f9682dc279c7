package app.livingroom;

/** Sent to a component's show handler when its overlay shows, on entering the screen or gaining focus. */
public final class ShowEvent {
}
