/*
 * Holds a single lazily built, stateless resolver; getInstance ignores its injector and is the
 * only operation.
 */
package app.livingroom;

public class ThreadUriResolver {
    private static volatile ThreadUriResolver sInstance;

    private ThreadUriResolver() {
    }

    public static ThreadUriResolver getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ThreadUriResolver.class) {
                if (sInstance == null) {
                    sInstance = new ThreadUriResolver();
                }
            }
        }
        return sInstance;
    }
}
