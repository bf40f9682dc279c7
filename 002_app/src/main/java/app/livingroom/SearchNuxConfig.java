/*
 * Chooses the config reader for search code from a flag read through the uncached reader. When the
 * flag is on, it uses the caching reader, counts that reader's initial source state and reads a
 * set of critical parameters at once. When the flag is off, it uses the uncached reader directly.
 * getNullStateRenderType maps a string parameter to one of three design values.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SearchNuxConfig {
    public static volatile SearchNuxConfig instance = null;
    public final MobileConfigReader config;
    public ScopeSnapshot injector;

    public SearchNuxConfig(InjectorContext injectorContext, UncachedMobileConfig uncachedMobileConfig, CachedMobileConfig cachedMobileConfig) {
        injector = new ScopeSnapshot(0, injectorContext);

        if (uncachedMobileConfig.getBoolean(2306126150637914574L, "android_messenger_search_h2_2018.enable_critical_config_caching")) {
            this.config = cachedMobileConfig;
            // Calling getSourceState here also stores the state in the caching reader, so later
            // inconsistency reports show this source until the next getSourceState call.
            String stateMessage = StringUtil2.concat("android_messenger_search:critical_config_init_state:", ConfigSourceLabels.getSourceLabel(cachedMobileConfig.getSourceState()));
            ((CounterLogger) ServiceLocator.getService(33995, injector)).incrementCounter(stateMessage);
            // Read the critical values once so that they are cached from the start.
            config.getBoolean(283128539318660L, "android_messenger_search_h1_2018.use_search_item_data_sources_in_serp");
            getNullStateRenderType();
            config.getBoolean(283132836841894L, "android_messenger_search_h1_2019.show_search_tabs");
            config.getInt(564616401847167L, "android_messenger_search_h2_2018.param_1");
            config.getInt(564616401847167L, "android_messenger_search_h2_2018.param_2");
            config.getInt(564616401847167L, "android_messenger_search_h2_2018.param_3");
            config.getInt(564616401847167L, "android_messenger_search_h2_2018.param_4");
        } else {
            this.config = uncachedMobileConfig;
        }
    }

    public final Integer getNullStateRenderType() {
        String renderType = config.getString(846082789671125L, "android_messenger_search_h1_2019.null_state_render_type");
        // Any unlisted value falls back to OLD_DESIGN; the value must not be null, because
        // switching on a null String throws.
        switch (renderType) {
            case "new_design":
                return VisibilityState2.NEW_DESIGN;
            case "old_design_refactored":
                return VisibilityState2.OLD_DESIGN_REFACTORED;
            default:
                return VisibilityState2.OLD_DESIGN;
        }
    }
}
