package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * What the capture button's NUX is made from: the provider of the preview chrome controller, the
 * composer state and the button it points at.
 */
public final class NuxHelper {
    public final APAProviderShape0S0000000 previewChromeControllerProvider;
    public final ComposerStateHolder composerStateHolder;
    public final ViewStubHolder2 anchor;

    public NuxHelper(APAProviderShape0S0000000 previewChromeControllerProvider, ComposerStateHolder composerStateHolder, ViewStubHolder2 anchor) {
        this.previewChromeControllerProvider = previewChromeControllerProvider;
        this.composerStateHolder = composerStateHolder;
        this.anchor = anchor;
    }
}
