package app.livingroom;

/**
 * The bubble colour of a thread's messages (binding 25582). The viewer's own messages take the
 * thread's colour; other messages get 0, which tells the renderer to use its default bubble.
 */
public final class ThreadColorResolver {
    /** The default thread colour, opaque 0xFF0084FF. */
    public static final int DEFAULT_THREAD_COLOR = -16743169;
    private static volatile ThreadColorResolver sInstance;

    public int threadColor = DEFAULT_THREAD_COLOR;

    public static ThreadColorResolver getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ThreadColorResolver.class) {
                if (sInstance == null) {
                    sInstance = new ThreadColorResolver();
                }
            }
        }
        return sInstance;
    }

    public void setThreadColor(int threadColor) {
        this.threadColor = threadColor;
    }

    public int getBubbleColor(XmaInfo xmaInfo) {
        return xmaInfo.isFromViewer ? this.threadColor : 0;
    }
}
