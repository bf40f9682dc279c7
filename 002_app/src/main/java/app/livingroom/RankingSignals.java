/*
 * Gives out one shared instance, made on the first call to getInstance.
 */
package app.livingroom;

public class RankingSignals {
    private static volatile RankingSignals sInstance;

    private RankingSignals() {
    }

    public static RankingSignals getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (RankingSignals.class) {
                // Because the field is volatile, other threads see the finished object once it is
                // set.
                if (sInstance == null) {
                    sInstance = new RankingSignals();
                }
            }
        }
        return sInstance;
    }
}
