/*
 * Holds per-user settings read once from a gatekeeper store into final fields, next to an ordered
 * id set and a map. getInstance serializes on the class and enters the user scope. It builds the
 * holder through the scope-aware injector when entering calls for it, and releases the scope
 * whether or not construction throws.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

import java.util.HashMap;
import java.util.LinkedHashSet;

@UserScoped
public final class PeopleYouMayKnowConfig {

    private static UserScopedInjection sInstance;
    private final GatekeeperStore mConfigStore;
    public final LinkedHashSet mSeenIds;
    public final int mMaxCount;
    public final boolean mEnabled;
    public final int mBatchSize;
    public final boolean mShowSecondary;
    public final HashMap mCache;

    private PeopleYouMayKnowConfig(InjectorContext injectorContext) {
        mConfigStore = ConfigProvider.get(injectorContext);
        mSeenIds = new LinkedHashSet();

        // Values are fixed at construction, so later store changes don't reach this instance; the
        // second getInt argument is the fallback.
        mMaxCount = ((ConfigReader) mConfigStore).getInt(567206266078988L, 0);
        mEnabled = ((ConfigReader) mConfigStore).getBool(285731289306699L);
        mBatchSize = ((ConfigReader) mConfigStore).getInt(567206266144525L, 2);
        ((ConfigReader) mConfigStore).getBool(285731289503308L);
        ((ConfigReader) mConfigStore).getInt(567206266275598L, 5);
        mShowSecondary = ((ConfigReader) mConfigStore).getBool(285731289634381L);

        mCache = new HashMap();

        ((ConfigReader) mConfigStore).prefetch(1130156219826431L);
        ((ConfigReader) mConfigStore).prefetch(1130156219891968L);
    }

    // Returns the instance for the current user scope, creating it on first use.
    public static final PeopleYouMayKnowConfig getInstance(InjectorContext injectorContext) {
        synchronized (PeopleYouMayKnowConfig.class) {
            UserScopedInjection scopedInjection = sInstance = UserScopedInjection.obtain(
                    sInstance
            );
            UserScopedInjection current;
            PeopleYouMayKnowConfig config;
            try {
                // A fresh instance is built only when enter returns true; otherwise the value
                // currently held in sInstance is returned.
                if (scopedInjection.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) sInstance
                            .getScopeAwareInjector();
                    sInstance.value = new PeopleYouMayKnowConfig(scopedInjector);
                }
                current = sInstance;
                config = (PeopleYouMayKnowConfig) current.value;
            } catch (Throwable th) {
                // Release before rethrowing so that a failed construction doesn't leave the scope
                // entered.
                sInstance.release();
                throw th;
            }
            current.release();
            return config;
        }
    }
}
