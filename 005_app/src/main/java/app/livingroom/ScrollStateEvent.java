package app.livingroom;

/** Posted on the form's event bus when the lead-gen panel moves: whether it is scrolled fully up. */
public final class ScrollStateEvent implements Event {
    public final boolean atTop;

    public ScrollStateEvent(boolean atTop) {
        this.atTop = atTop;
    }
}
