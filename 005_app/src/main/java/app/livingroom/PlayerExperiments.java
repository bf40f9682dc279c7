package app.livingroom;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The video player's experiments: which binds get a bigger buffer or a higher priority, and how
 * much. All start off; the switches read from the mobile config go through the injection.
 */
public final class PlayerExperiments {
    public final ScopeSnapshot injection;
    public boolean newsfeedBoost;
    public boolean videoHomeBoost;
    public boolean searchWatchBoost;
    public boolean searchResultBoost;
    public boolean upstreamBoost;
    public boolean kototoroBoost;
    public boolean timelineBoost;
    public boolean firstPlayBoost;
    public boolean storiesBoostDisabled;
    public boolean storiesBufferBoostDisabled;
    public boolean earlySurfaceForDash;
    public boolean earlySurfaceEnabled;
    public boolean sessionTrackingEnabled;
    public boolean storiesPrefetchEnabled;
    public boolean storiesBufferBoostEnabled;
    public boolean defaultContextualSetting = true;
    /** The first bind of the app claims the first-play boost; later binds find it spent. */
    public final AtomicBoolean firstPlayPending = new AtomicBoolean(true);
    public final AtomicInteger videoHomeBoostCount = new AtomicInteger();
    public int videoHomeBoostLimit;
    public int firstPlayBufferMs;
    public int newsfeedBufferMs;
    public int videoHomeBufferMs;
    public int searchWatchBufferMs;
    public int searchResultBufferMs;
    public int upstreamBufferMs;
    public int kototoroBufferMs;
    public int timelineBufferMs;
    /** The priority of players that are neither inline nor watch; 0 leaves it alone. */
    public int nonInlinePriority;
    /** The sub-origins whose requests are flagged, comma separated. */
    public String boostedSubOrigins = "";

    public PlayerExperiments(InjectorLike injector) {
        this.injection = new ScopeSnapshot(1, injector);
    }

    public final boolean isEarlySurfaceEnabled() {
        return earlySurfaceEnabled;
    }

    public final boolean isSessionTrackingEnabled() {
        return sessionTrackingEnabled;
    }

    public final boolean isStoriesPrefetchEnabled() {
        return storiesPrefetchEnabled;
    }

    public final boolean isStoriesBufferBoostEnabled() {
        return storiesBufferBoostEnabled;
    }

    public final boolean useDefaultContextualSetting() {
        return defaultContextualSetting;
    }

    public final boolean isSubOriginEnabled(String subOrigin) {
        if (subOrigin == null || subOrigin.isEmpty()) {
            return false;
        }
        for (String boosted : boostedSubOrigins.split(",")) {
            if (subOrigin.equals(boosted.trim())) {
                return true;
            }
        }
        return false;
    }
}
