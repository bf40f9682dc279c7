package X;

import app.livingroom.Event;

/** Posted on the page bus when a tab's content is hidden or shown again. */
public final class ChildVisibilityEvent implements Event {
    public final boolean visible;

    public ChildVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
