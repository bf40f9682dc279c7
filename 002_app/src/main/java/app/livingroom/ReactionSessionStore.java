/*
 * Gives out one shared instance, made on the first call to getInstance.
 */
package app.livingroom;

public class ReactionSessionStore {
    private static volatile ReactionSessionStore sInstance;

    private ReactionSessionStore() {
    }

    public static ReactionSessionStore getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ReactionSessionStore.class) {
                if (sInstance == null) {
                    // The second check under the class lock means concurrent first calls still
                    // make only one instance.
                    sInstance = new ReactionSessionStore();
                }
            }
        }
        return sInstance;
    }
}
