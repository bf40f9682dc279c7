/*
 * Holds the avatar editor data for one injector context: the injected services, the list of NUX
 * avatar items and the image prefetchers started for those items. getInstance builds at most one
 * instance per scope, under a class lock. getAvatarItems reads the cached items query only while
 * the editor state is enabled and the NUX is not yet completed. getAvatarItem reads by index from
 * avatarItems once that list has been assigned. isEnabled asks the query runner whether the
 * interstitial is eligible.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class AvatarEditorData {
    /**
     * Scope bookkeeping that is shared by every caller and only touched while getInstance holds
     * the class lock.
     */
    private static ContextScopedInjection injection;
    public final Context context;
    public final NuxManager analytics;
    /**
     * Null until AvatarLoadPresenter.startLoad assigns it, and getAvatarItem returns null while it
     * is unset.
     */
    public ImmutableList avatarItems;
    public final FbSharedPreferences prefs;
    public InterstitialController interstitial;
    public final AvatarEditorState editorState;
    public final ActionRunner queryRunner;
    public final APAProviderShape0S0000000 providerFactory;
    /**
     * AvatarLoadPresenter.startLoad appends an ImageFetchRequest here for each item, and onPause
     * walks the list to cancel the timers and close the data sources.
     */
    public final List loadedPrefetchers = new ArrayList();

    private AvatarEditorData(InjectorContext injectorContext) {
        this.context = ContextProvider.getInstance(injectorContext);
        this.analytics = NuxManager.getInstance(injectorContext);
        this.prefs = PrefsProvider.getInstance(injectorContext);
        this.editorState = AvatarEditorState.getInstance(injectorContext);
        this.queryRunner = ActionRunner.getInstance(injectorContext);
        this.providerFactory = new APAProviderShape0S0000000(injectorContext, 641);
    }

    public static final AvatarEditorData getInstance(InjectorContext injectorContext) {
        AvatarEditorData instance;
        synchronized (AvatarEditorData.class) {
            injection = ContextScopedInjection.obtain(injection);
            try {
                // When enter reports a new scope, a fresh instance is built with the scope-aware
                // injector, otherwise the stored value is returned. release sits in finally so the
                // scope is left even if the constructor throws.
                if (injection.enter(injectorContext)) {
                    injection.value = new AvatarEditorData(
                            (InjectorContext) injection.getScopeAwareInjector());
                }
                instance = (AvatarEditorData) injection.value;
            } finally {
                injection.release();
            }
        }
        return instance;
    }

    public static final ImmutableList getAvatarItems(AvatarEditorData avatarEditorData) {
        ImmutableList immutableList = null;
        // Returns null when the NUX is done, when the editor state is disabled, or when the cached
        // result is missing or invalid, and callers treat null as "no NUX".
        boolean z = avatarEditorData.prefs.getBoolean(PrefKeys.nuxCompleted, false);
        if (avatarEditorData.editorState.enabled && !z) {
            AvatarItemsResult queryFragment = (AvatarItemsResult) avatarEditorData.queryRunner.getCachedModel(
                    AvatarItemsResult.KEY,
                    AvatarItemsResult.class);
            if (queryFragment != null && queryFragment.isValid()) {
                immutableList = queryFragment.items;
            }
        }
        return immutableList;
    }

    public final GSTModelShape1S0000000 getAvatarItem(int i) {
        ImmutableList immutableList = this.avatarItems;
        // Bounds check: with 3 items, indices 0 to 2 return an item, while -1 and 3 return null.
        if (immutableList != null && i >= 0 && i <= immutableList.size() - 1) {
            return (GSTModelShape1S0000000) this.avatarItems.get(i);
        }
        return null;
    }

    public final boolean isEnabled() {
        // Looked up once and cached, so later calls reuse the same interstitial.
        if (this.interstitial == null) {
            this.interstitial = this.queryRunner.getInterstitial("6504");
        }
        return this.queryRunner.isInterstitialEligible(
                this.interstitial,
                InterstitialTypes.DEFAULT);
    }
}
