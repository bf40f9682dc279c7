package app.livingroom;

import android.graphics.Rect;

/**
 * Posted on the app's event bus with the bounds the live status takes over the player, empty
 * while the status is hidden. The status plugin keeps one event and updates it before each post.
 */
public final class StatusBoundsEvent implements Event {
    public final Rect bounds = new Rect();
}
