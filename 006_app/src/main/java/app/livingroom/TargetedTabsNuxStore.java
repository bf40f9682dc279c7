/*
 * Per user scope, owns two SerializedPrefsMap stores, one for targeted tab impressions and one for
 * sparkled tabs. Their preference keys sit under rootKey plus a user id prefix, and both share one
 * provider. Neither store is loaded by the constructor, so their maps stay null until
 * SerializedPrefsMap.load runs.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.APAProviderShapeGeneric;

@UserScoped
public final class TargetedTabsNuxStore {
    public static final PrefKey rootKey;
    public SerializedPrefsMap sparkledTabsStore;
    public SerializedPrefsMap targetedTabsStore;
    public ScopeSnapshot services;
    private final APAProviderShapeGeneric provider;
    private static UserScopedInjection instanceHolder;

    static {
        rootKey = PrefKeys.ROOT.get(ConstantStrings.getString(930));
    }

    private TargetedTabsNuxStore(InjectorContext injectorContext) {
    	this.services = new ScopeSnapshot(2, injectorContext);
        this.provider = new APAProviderShapeGeneric(injectorContext, 1707);
        String userId = (String) ServiceLocator.getService(1, 17111, this.services);
        // An empty user id gives an empty segment, placing the key right under rootKey; otherwise
        // the id goes through StringUtil2.appendPath with "/". The user id is looked up again for
        // the second key.
        this.targetedTabsStore = new SerializedPrefsMap(this.provider, rootKey.get(StringUtil.isEmpty(userId) ? "" : StringUtil2.appendPath(userId, "/")).get("targeted_tabs_nux_impressions"));
        userId = (String) ServiceLocator.getService(1, 17111, this.services);
        this.sparkledTabsStore = new SerializedPrefsMap(this.provider, rootKey.get(StringUtil.isEmpty(userId) ? "" : StringUtil2.appendPath(userId, "/")).get("sparkled_tabs"));
    }

    /**
     * Under the class lock, a new store is built from the scope-aware injector only when enter
     * returns true. The holder is released on both paths, and a throwable is rethrown.
     */
    public static final TargetedTabsNuxStore getInstance(InjectorContext injectorContext) {
        synchronized (TargetedTabsNuxStore.class) {
            UserScopedInjection holder = instanceHolder = UserScopedInjection.obtain(instanceHolder);
            UserScopedInjection current;
            TargetedTabsNuxStore targetedTabsNuxStore;
            try {
                if (holder.enter(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.instance = new TargetedTabsNuxStore(scopedInjector);
                }
                current = instanceHolder;
                targetedTabsNuxStore = (TargetedTabsNuxStore) current.instance;
            } catch (Throwable e) {
                instanceHolder.release();
                throw e;
            }
            current.release();
            return targetedTabsNuxStore;
        }
    }
}
