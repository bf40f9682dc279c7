package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Builds the persistence settings the counter stores share: a snapshot at most once a day. */
public final class CounterStoreParamsFactory {
    private static final long PERSIST_INTERVAL_MS = 24 * 60 * 60 * 1000L;

    private CounterStoreParamsFactory() {
    }

    public static CounterStoreParams create(InjectorLike injector) {
        ScopeSnapshot scope = new ScopeSnapshot(2, injector);
        ManagedProvider<PrefKey> rootKey = () -> CounterPreferenceKeys.ROOT;
        Provider<Long> threshold = () -> PERSIST_INTERVAL_MS;
        return new CounterStoreParams((FbSharedPreferences) ServiceLocator.getService(0, 25872, scope), "counters", rootKey, (Clock5) ServiceLocator.getService(1, 17468, scope), threshold);
    }
}
