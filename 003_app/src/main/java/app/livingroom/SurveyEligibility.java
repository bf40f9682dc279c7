/*
 * Application-wide singleton that holds survey gating state. It keeps a whitelist and limits read
 * once from the config store at construction, shared prefs holding cooldown and last-impression
 * timestamps, and the activeSurveys map. RemixSurveyFetcher reads these fields directly.
 * hasSeenSurvey and isInTessaHoldout each answer one gate and log funnel points as a side effect,
 * so every call adds log events.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class SurveyEligibility {
    /**
     * volatile so the double-checked null test in getInstance sees a fully built instance.
     */
    public static volatile SurveyEligibility instance;
    public static final PrefKey LAST_INVITATION_IMPRESSION_TS;
    public static final PrefKey SURVEY_COOL_DOWN;
    public final GatekeeperStore experimentStore;
    public final FbSharedPreferences prefs;
    private final SurveyFunnelHelper funnelHelper;
    public final Set whitelist = new HashSet();
    public final Map activeSurveys = new HashMap();
    private long minIntervalMs;
    public double maxFetchSeconds;
    public int surveyLimit;
    public final Clock clock = ClockProvider.get();
    public final RemixFunnelLogger funnelLogger;

    static {
        // Both pref keys live under the shared root; SURVEY_COOL_DOWN gets a child per integration
        // point and then per context in the fetcher.
        PrefKey cacheRoot = PrefKeys.ROOT;
        LAST_INVITATION_IMPRESSION_TS = cacheRoot.child("survey_platform/last_invitation_impression_ts");
        SURVEY_COOL_DOWN = cacheRoot.child("survey_platform/survey_cool_down");
    }

    public static final SurveyEligibility getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (SurveyEligibility.class) {
                // The instance is built only when ScopeGuard.enter returns a guard, using the
                // application injector; the guard is released even if construction throws.
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new SurveyEligibility(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    private SurveyEligibility(InjectorContext injectorContext) {
        this.experimentStore = MobileConfigProvider.getInstance(injectorContext);
        this.prefs = PrefsProvider.getInstance(injectorContext);
        this.funnelHelper = new SurveyFunnelHelper(injectorContext);
        this.funnelLogger = new RemixFunnelLogger(injectorContext);
        // The comma-separated config string is split into a set, so duplicate ids collapse and
        // matching is exact.
        this.whitelist.addAll(Arrays.asList(((ExperimentConfig) this.experimentStore).getString(845691946074273L).split(",")));
        // The config double is truncated to long and compared directly with millisecond clock
        // differences in hasSeenSurvey.
        this.minIntervalMs = (long) ((ExperimentConfig) this.experimentStore).getDouble(1127166922588236L);
        // Kept as a double; the fetcher truncates it to whole seconds before multiplying by 1000.
        this.maxFetchSeconds = ((ExperimentConfig) this.experimentStore).getDouble(1127166922719309L);
        // -1 when the config is unset; the fetcher uses it as the request timeout.
        this.surveyLimit = ((ExperimentConfig) this.experimentStore).getInt(564216969233044L, -1);
    }

    // True while the last invitation is more recent than the minimum interval
    public boolean hasSeenSurvey() {
        boolean intervalPassed;
        // A stored 0, which is also the default, means no impression yet and counts as the
        // interval having passed. With minIntervalMs 3,600,000 and a last impression 1,000,000 ms
        // ago the test is false, so the user is in blackout and true is returned.
        long lastImpression = this.prefs.B6s(LAST_INVITATION_IMPRESSION_TS, 0L);
        if (lastImpression != 0) {
            // The comparison is strict, so a difference exactly equal to minIntervalMs still
            // counts as blackout.
            intervalPassed = this.clock.now() - lastImpression > this.minIntervalMs;
        } else {
            intervalPassed = true;
        }
        if (!intervalPassed) {
            this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "user_client_cooldown");
            this.funnelLogger.funnelLogger.logPoint(RemixFunnelLogger.funnelEvent, "user_in_blackout");
            this.funnelLogger.funnelLogger.end(RemixFunnelLogger.funnelEvent);
        }
        return !intervalPassed;
    }

    public boolean isInTessaHoldout() {
        // The holdout flag is read from config on every call, not cached at construction.
        boolean inHoldout = ((ExperimentConfig) this.experimentStore).getBoolean(282741992261385L);
        if (inHoldout) {
            this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "user_in_holdout");
        }
        return inHoldout;
    }

    /**
     * Exact, case-sensitive lookup; fetchSurvey reads the whitelist field directly instead.
     */
    public boolean isWhiteListed(String i) {
        return this.whitelist.contains(i);
    }
}
