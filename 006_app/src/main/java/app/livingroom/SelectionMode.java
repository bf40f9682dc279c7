package app.livingroom;

/** Whether the media picker preview takes one item or several. */
public final class SelectionMode {
    public static final Integer SINGLE = 0;
    public static final Integer MULTIPLE = 1;

    private SelectionMode() {
    }
}
