package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** The carousel action bar's back arrow goes back as the device's back key does. */
public final class ActionBarListener {
    public final InstantArticlesCarouselDialogFragment fragment;

    public ActionBarListener(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onBackClicked() {
        fragment.onBackPressed();
    }
}
