package app.livingroom;

/**
 * What a tab's sparkle waits on before it starts, so the tabs don't sparkle all at once; a notify
 * starts it early. It holds the view the sparkle is drawn in.
 */
public final class StaggerLock {
    public static final Class TAG = StaggerLock.class;
    public final DraweeView sparkleView;

    public StaggerLock(DraweeView sparkleView) {
        this.sparkleView = sparkleView;
    }
}
