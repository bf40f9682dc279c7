package app.livingroom;

import java.lang.ref.WeakReference;

/** A Groot controller whose video shows in the container of the controller it is linked to. */
public class LinkedVideoController extends GrootVideoController {
    public WeakReference viewRef = new WeakReference(null);

    public LinkedVideoController(String videoId, ScopeSnapshot injector, PlayerOrigin playerOrigin) {
        super(videoId, injector, playerOrigin);
    }
}
