package app.livingroom;

/**
 * Where the photo reorder overlay stands: CLOSED, OPENING, OPENED or REORDERING.
 */
public final class ReorderState {
    public Integer state = VisibilityState2.CLOSED;

    public final void setState(Integer state) {
        this.state = state;
    }
}
