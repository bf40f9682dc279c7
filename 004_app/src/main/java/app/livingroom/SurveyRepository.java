/*
 * A process-wide survey repository created lazily with double-checked locking; its data source and
 * actions are set by other code after construction.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SurveyRepository {
    public SurveyResult dataSource;

    public SurveyBaseActions actions;

    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built instance.
     */
    public static volatile SurveyRepository instance;

    public static final SurveyRepository getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (SurveyRepository.class) {
                // An instance is created only when acquire returns a guard, and the guard is
                // released in finally even if construction throws.
                ScopeGuard guard = ScopeGuard.acquire(instance, lp);
                if (guard != null) {
                    try {
                        lp.getApplicationInjector();
                        instance = new SurveyRepository();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
