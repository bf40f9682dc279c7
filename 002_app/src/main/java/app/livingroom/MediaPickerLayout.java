package app.livingroom;

/**
 * The media picker's layouts: a horizontal list (0, the default) or a staggered grid of
 * DEFAULT_SPAN_COUNT columns unless the layout says otherwise.
 */
public final class MediaPickerLayout {
    public static final int LINEAR = 0;
    public static final int STAGGERED_GRID = 1;
    public static final int DEFAULT_SPAN_COUNT = 2;

    private MediaPickerLayout() {
    }
}
