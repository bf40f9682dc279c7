/*
 * Gives out one shared instance, made on the first call to getInstance with double-checked
 * locking.
 */
package app.livingroom;

public class ReactionAttachmentsHelper {
    private static volatile ReactionAttachmentsHelper sInstance;

    private ReactionAttachmentsHelper() {
    }

    public static ReactionAttachmentsHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReactionAttachmentsHelper.class) {
                if (sInstance == null) {
                    // Made only while holding the class lock, so concurrent first calls still
                    // produce one instance.
                    sInstance = new ReactionAttachmentsHelper();
                }
            }
        }
        return sInstance;
    }
}
