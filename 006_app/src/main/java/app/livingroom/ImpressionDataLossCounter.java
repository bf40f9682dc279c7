/*
 * Context-scoped counter kept in shared preferences. Each nextImpressionCount call reads the
 * stored value, raises it by one, commits it and returns the new value.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@ContextScoped
public final class ImpressionDataLossCounter {
    public static final PrefKey2 organicKey;
    private static final PrefKey2 adsKey;
    public ScopedProvider scopeProvider;
    public static ContextScopedInjection sharedInstance;
    static {
        organicKey = (PrefKey2) PrefKeys.ROOT.getKey("organic_impression_data_loss");
        adsKey = (PrefKey2) PrefKeys.ROOT.getKey("ads_impression_data_loss");
    }
    public ImpressionDataLossCounter(final InjectorContext injector) {
        this.scopeProvider = new ScopedProvider(1, injector);
    }

    public final int nextImpressionCount() {
        int count = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scopeProvider)).getInt(adsKey, 0);
        // Negative stored values restart from zero: 4 gives 5, -3 gives 1, and a missing value
        // reads as 0 and gives 1.
        count = ((count < 0) ? 0 : count) + 1;
        final PrefsEditor edit = ((FbSharedPreferences) ServiceLocator.getService(0, 25872, this.scopeProvider)).edit();
        edit.putInt(adsKey, count);
        edit.commit();
        return count;
    }
}
