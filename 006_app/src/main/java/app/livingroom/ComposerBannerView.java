package app.livingroom;

import com.facebook.litho.LithoView;

/** The banner area above the composer, shown while its gate is on: the view the banner draws in. */
public final class ComposerBannerView {
    public final LithoView view;

    public ComposerBannerView(LithoView view) {
        this.view = view;
    }
}
