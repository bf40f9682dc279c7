/*
 * Holds no state; getInstance lazily makes one shared instance, whichever injector it is passed.
 */
package app.livingroom;

public class ExperimentSet {
    private static volatile ExperimentSet sInstance;

    private ExperimentSet() {
    }

    public static ExperimentSet getInstance(InjectorLike injector) {
        // The check is repeated under the class lock so concurrent first callers still share one
        // instance, published through the volatile field.
        if (sInstance == null) {
            synchronized (ExperimentSet.class) {
                if (sInstance == null) {
                    sInstance = new ExperimentSet();
                }
            }
        }
        return sInstance;
    }
}
