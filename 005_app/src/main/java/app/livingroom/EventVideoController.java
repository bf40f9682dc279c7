package app.livingroom;

import com.facebook.litho.EventHandler;

/** Controls a video that reports its display to a component's handler instead of attaching a view. */
public class EventVideoController extends AbstractVideoDisplayController {
    /** Told of each display; null while no component listens. */
    public EventHandler eventHandler;

    public EventVideoController(String videoId) {
        super(videoId);
    }
}
