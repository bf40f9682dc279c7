/*
 * A stateless process-wide singleton; getInstance creates it lazily with double-checked locking on
 * the volatile field, and the injector argument is not used to build it.
 */
package app.livingroom;

public class ListArgsFactory {
    private static volatile ListArgsFactory sInstance;

    private ListArgsFactory() {
    }

    public static ListArgsFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ListArgsFactory.class) {
                if (sInstance == null) {
                    sInstance = new ListArgsFactory();
                }
            }
        }
        return sInstance;
    }
}
