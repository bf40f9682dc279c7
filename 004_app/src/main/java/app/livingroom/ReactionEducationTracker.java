package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers when the reaction education was shown (binding 10308): per story in memory, for the
 * re-show after a quick unlike, and the last time at all in the preferences.
 */
public final class ReactionEducationTracker {
    public final ReactionEducationConfig config;
    public final Clock5 clock;
    public final FbSharedPreferences prefs;
    public final Map<String, Long> lastShownTimes = new HashMap<>();

    public ReactionEducationTracker(InjectorLike injectorLike) {
        ScopeSnapshot scope = new ScopeSnapshot(2, injectorLike);
        this.config = (ReactionEducationConfig) ServiceLocator.getService(0, 10298, scope);
        this.clock = (Clock5) ServiceLocator.getService(1, 17468, scope);
        this.prefs = PrefsProvider.get(injectorLike);
    }
}
