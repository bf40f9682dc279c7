/*
 * Gives every caller one shared instance, created on the first request.
 */
package app.livingroom;

public class CtaHandler {
    private static volatile CtaHandler sInstance;

    private CtaHandler() {
    }

    public static CtaHandler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (CtaHandler.class) {
                // Checked again under the lock so that racing first callers create only one
                // instance.
                if (sInstance == null) {
                    sInstance = new CtaHandler();
                }
            }
        }
        return sInstance;
    }
}
