package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The composer's bottom bar. It is shown while the composer has a model to act on, and refresh
 * brings it in line with the model after it changes.
 */
public final class ComposerBottomBarController {
    public final APAProviderShape0S0000000 provider;
    public final View bottomBar;
    public final ComposerService composerService;
    public final boolean editMode;
    public final BizComposerFragment listener;

    public ComposerBottomBarController(APAProviderShape0S0000000 provider, View bottomBar, ComposerService composerService, boolean editMode, BizComposerFragment listener) {
        this.provider = provider;
        this.bottomBar = bottomBar;
        this.composerService = composerService;
        this.editMode = editMode;
        this.listener = listener;
        refresh();
    }

    public final void refresh() {
        this.bottomBar.setVisibility(this.composerService.model != null ? View.VISIBLE : View.GONE);
    }
}
