/*
 * Keeps one process-wide instance, made on the first getInstance call with double-checked locking
 * on the class; the volatile field lets other threads see it fully built.
 */
package app.livingroom;

public class RenderScheduler {
    private static volatile RenderScheduler sInstance;

    private RenderScheduler() {
    }

    public static RenderScheduler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (RenderScheduler.class) {
                if (sInstance == null) {
                    sInstance = new RenderScheduler();
                }
            }
        }
        return sInstance;
    }
}
