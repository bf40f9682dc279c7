/*
 * Gives out one shared instance, made on the first call to getInstance.
 */
package app.livingroom;

public class RankingModule {
    private static volatile RankingModule sInstance;

    private RankingModule() {
    }

    public static RankingModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (RankingModule.class) {
                // The second check under the lock means two threads racing past the first still
                // make only one instance.
                if (sInstance == null) {
                    sInstance = new RankingModule();
                }
            }
        }
        return sInstance;
    }
}
