package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The listeners of the live video a viewer watches, told as the video plays. */
public final class LiveVideoListeners extends ControllerCommentsTask {
    public final List listeners = new ArrayList<>();

    /** Tells each listener the video's current time, in seconds. */
    public final void onVideoTime(float videoTimeSec) {
        for (Object listener : new ArrayList<>(this.listeners)) {
            ((LiveEventsListener) listener).onVideoTime(videoTimeSec);
        }
    }
}
