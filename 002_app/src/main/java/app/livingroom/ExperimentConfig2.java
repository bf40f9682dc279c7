/*
 * Holds no state; getInstance lazily makes the one shared instance and ignores the injector it is
 * passed.
 */
package app.livingroom;

public class ExperimentConfig2 {
    private static volatile ExperimentConfig2 sInstance;

    private ExperimentConfig2() {
    }

    public static ExperimentConfig2 getInstance(InjectorLike injector) {
        // The second null check inside the lock keeps two racing threads from each making an
        // instance; the volatile field publishes it to all.
        if (sInstance == null) {
            synchronized (ExperimentConfig2.class) {
                if (sInstance == null) {
                    sInstance = new ExperimentConfig2();
                }
            }
        }
        return sInstance;
    }
}
