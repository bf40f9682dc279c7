package app.livingroom;

/** A view's new state (IntConstants: DEFAULT, ERROR, ...), as dispatched to its listeners. */
public final class ViewStateEvent implements Event {
    public final Integer state;

    public ViewStateEvent(Integer state) {
        this.state = state;
    }
}
