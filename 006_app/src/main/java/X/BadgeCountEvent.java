package X;

import app.livingroom.Event;

/** Posted on the page event bus when the admin surface reports a new badge count. */
public final class BadgeCountEvent implements Event {
    public final int count;

    public BadgeCountEvent(int count) {
        this.count = count;
    }
}
