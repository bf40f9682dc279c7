package app.livingroom;

/**
 * The event bus of one video player: its plugins post player events and subscribe to them.
 */
public class VideoPlayerEventBus extends EventBus2 {
    public void dispatchEvent(Object event) {
        post(event);
    }

    public void dispatch(Object event) {
        post(event);
    }
}
