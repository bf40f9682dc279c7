/*
 * Gives every caller one lazily made instance, whatever injector is passed.
 */
package app.livingroom;

public class CursorRowFactory {
    private static volatile CursorRowFactory sInstance;

    private CursorRowFactory() {
    }

    public static CursorRowFactory getInstance(InjectorLike injector) {
        // The volatile field lets this unlocked check see a fully built instance.
        if (sInstance == null) {
            synchronized (CursorRowFactory.class) {
                if (sInstance == null) {
                    sInstance = new CursorRowFactory();
                }
            }
        }
        return sInstance;
    }
}
