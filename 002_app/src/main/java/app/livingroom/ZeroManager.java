/*
 * Application-wide singleton holding zero-rating token state stored in shared preferences. The
 * active token type comes from an injected supplier giving "normal" or "dialtone", and each read
 * resolves it anew to pick that type's preference keys. It also parses rewrite rules from strings,
 * caching up to 20 parsed lists, and records last-check times from its clock.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.zero.common.ZeroTrafficEnforcementConfig;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public final class ZeroManager {
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully constructed instance.
     */
    private static volatile ZeroManager instance;
    public static final Class tag = ZeroManager.class;
    private final Clock5 clock;
    public final FbSharedPreferences preferences;
    /**
     * Maps a raw rules string to its parsed list; capped at 20 entries with no removal in this
     * class.
     */
    private final Map rewriteRulesCache;
    public final Map tokenCache;
    public final ViewerContextProvider tokenTypeSupplier;

    public final ZeroTrafficEnforcementConfig getZeroTrafficConfig() {
        ZeroTokenType resolveTokenType = resolveTokenType(this);
        // An empty string goes to the parser when no config is stored for the current token type.
        return ZeroTrafficConfigFactory.parse(this.preferences.BIS(resolveTokenType.mZeroTrafficEnforcementConfig, ""));
    }

    public final String getCarrierId(ZeroTokenType zeroTokenType) {
        return this.preferences.BIS(zeroTokenType.mCarrierIdKey, "");
    }

    public final void updateLastCheckedTime(ZeroTokenType zeroTokenType) {
        // The time is stored under the per-type key, so normal and dialtone checks are tracked
        // separately.
        long now = this.clock.now();
        PrefsEditor edit = this.preferences.edit();
        edit.putLong(zeroTokenType.mLastTimeCheckedKey, now);
        edit.commit();
    }

    private ZeroManager(InjectorContext injector) {
        this.tokenCache = new HashMap();
        this.rewriteRulesCache = new HashMap();
        this.preferences = PrefsProvider.provide(injector);
        this.clock = ClockProvider.getClock();
        this.tokenTypeSupplier = ProviderFactory2.create(26158, injector);
    }

    public static ZeroTokenType resolveTokenType(ZeroManager zeroManager) {
        return parseTokenType((String) zeroManager.tokenTypeSupplier.get());
    }

    /**
     * Only the exact lowercase strings "normal" and "dialtone" are accepted; anything else,
     * including null, throws.
     */
    public static ZeroTokenType parseTokenType(String str) {
        if ("normal".equals(str)) {
            return ZeroTokenType.NORMAL;
        }
        if ("dialtone".equals(str)) {
            return ZeroTokenType.DIALTONE;
        }
        throw new RuntimeException("calling getBaseToken() with unsupported FbZeroToken.Type");
    }

    public static final ZeroManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ZeroManager.class) {
                // Double-checked creation: when acquire returns null nothing is built here and the
                // current instance is returned; otherwise the instance is built from the
                // application injector.
                ScopeGuard guard = ScopeGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        injector = injector.getApplicationInjector();
                        instance = new ZeroManager(injector);
                    } finally {
                        // Release runs even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    public static ImmutableList getRewriteRules(ZeroManager zeroManager, String str) {
        ImmutableList rules;
        // A cache hit returns a fresh immutable copy of the stored list.
        if (zeroManager.rewriteRulesCache.containsKey(str)) {
            return ImmutableList.copyOf((Collection) zeroManager.rewriteRulesCache.get(str));
        }
        try {
            rules = RewriteRuleDeserializer.parse(str);
        } catch (IOException e) {
            Logger2.logThrowable(tag, e, "Error deserializing backup rewrite rules: %s", new Object[]{e.getMessage()});
            // Parse failures are logged and return an empty list that is not cached, so the same
            // bad string is parsed again on the next call.
            return EmptyImmutableList.INSTANCE;
        }
        // Once 20 strings are cached, new ones are still parsed and returned but not stored; for
        // example the 21st distinct string is parsed on every call and logs each time.
        if (zeroManager.rewriteRulesCache.size() < 20) {
            zeroManager.rewriteRulesCache.put(str, rules);
        } else {
            Logger2.logMessage(tag, "Too many cached deserialized rewrite rules.");
        }
        return rules;
    }
}
