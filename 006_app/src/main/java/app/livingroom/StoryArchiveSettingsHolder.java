/*
 * Holds a scope snapshot and its own UnifiedArchiveSavingModeApi, both built from one injector
 * context at construction. The static block creates an interstitial trigger once, at class load.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public final class StoryArchiveSettingsHolder {
    public ScopeSnapshot injector;
    public final UnifiedArchiveSavingModeApi unifiedApi;
    public PopoverWindow trigger;

    static {
        new InterstitialTrigger(InterstitialTrigger.Action.A71);
    }

    /**
     * Each holder builds a separate unified api instance rather than sharing one.
     */
    private StoryArchiveSettingsHolder(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(0, injectorContext);
        ContextProvider.create(injectorContext);
        this.unifiedApi = new UnifiedArchiveSavingModeApi(injectorContext);
        ActionRunner.getInstance(injectorContext);
        NuxManager.getInstance(injectorContext);
    }

    public static final StoryArchiveSettingsHolder create(InjectorContext injectorContext) {
        return new StoryArchiveSettingsHolder(injectorContext);
    }
}
