package app.livingroom;

/** A title bar button that passes its click on to a view click listener. */
public final class ClickForwardHolder extends BaseHolder {
    public final DelegatingClickListener wrapper;

    public ClickForwardHolder(DelegatingClickListener wrapper) {
        this.wrapper = wrapper;
    }
}
