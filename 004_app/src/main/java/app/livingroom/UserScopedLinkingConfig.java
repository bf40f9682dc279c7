/*
 * Gives one instance per user scope and fills a GraphQL query's variables from config values,
 * screen size, locale and a context provider. getInstance uses the class lock to guard a shared
 * UserScopedInjection holder and builds an instance only when the holder's enter call returns
 * true. populateParams resolves each service again through the ScopeSnapshot on every put, so the
 * values reflect the stores at call time.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UserScopedLinkingConfig {
    /**
     * Shared by all callers of getInstance and touched only while the class lock is held.
     */
    private static UserScopedInjection instanceHolder;
    public ScopeSnapshot component;

    private UserScopedLinkingConfig(InjectorContext injector) {
        this.component = new ScopeSnapshot(5, injector);
    }

    public static final UserScopedLinkingConfig getInstance(InjectorContext injector) {
        UserScopedLinkingConfig userScopedLinkingConfig;
        synchronized (UserScopedLinkingConfig.class) {
            instanceHolder = UserScopedInjection.obtain(instanceHolder);
            try {
                // A new instance gets the holder's scope-aware injector instead of the caller's,
                // so its snapshot is bound to that scope.
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new UserScopedLinkingConfig((InjectorContext) instanceHolder.getScopeAwareInjector());
                }
                userScopedLinkingConfig = (UserScopedLinkingConfig) instanceHolder.value;
            } finally {
                // Releasing in finally keeps the holder balanced even if the constructor throws.
                instanceHolder.release();
            }
        }
        return userScopedLinkingConfig;
    }

    /**
     * Config reads go through snapshot index 0, screen metrics through index 3, locale through
     * index 4 and the context provider through index 1.
     */
    public final void populateParams(GraphQLQuery2 query) {
        query.putBoolean("defer_default_card", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(282218006119629L));
        query.putBoolean("disable_candidates_rotation", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283558035917614L));
        query.putBoolean("defer_nav_bar_badges", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283558035852077L));
        query.putInt("match_candidates_paginating_first", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getIntValue(563692983550456L));
        query.putObject("nt_context", ((NtContextProvider) ServiceLocator.getService(1, 26097, this.component)).getContext());
        query.putBoolean("enable_stories_integration", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283562330884927L));
        // This width entry is added only when the config flag is true; the plain width and height
        // entries below are always added.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(282226596119783L)) {
            query.putInt(StringTable.$const$string(4), ((ScreenMetrics2) ServiceLocator.getService(3, 10249, this.component)).getWidth());
        }
        PageMediaQueryParams.addMediaParams((PageMediaQueryParams) ServiceLocator.getService(2, 16835, this.component), query, null);
        query.putInt("height", ((ScreenMetrics2) ServiceLocator.getService(3, 10249, this.component)).getHeight());
        query.putInt("width", ((ScreenMetrics2) ServiceLocator.getService(3, 10249, this.component)).getWidth());
        // Height and width are written a second time under two more keys taken from the constant
        // table.
        query.putInt(ConstantStrings.$const$string(211), ((ScreenMetrics2) ServiceLocator.getService(3, 10249, this.component)).getHeight());
        query.putInt(ConstantStrings.$const$string(212), ((ScreenMetrics2) ServiceLocator.getService(3, 10249, this.component)).getWidth());
        query.putBoolean("shouldDeferFbStoryBucket", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283562331081537L));
        // height_unit comes from the current locale through LocaleUtil.formatUnit.
        query.putString("height_unit", LocaleUtil.formatUnit(((LocaleProvider) ServiceLocator.getService(4, 17613, this.component)).getLocale()));
        query.putInt("stories_tray_paginating_first", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getIntValue(565037307659268L));
        query.putBoolean("should_show_stories_pending_folder_badge", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283562331147074L));
        query.putBoolean("should_defer_stories_pending_folder_badge", ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.component)).getBoolean(283562331016000L));
    }
}
