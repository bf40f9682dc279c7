package app.livingroom;

import android.database.DataSetObserver;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/** When the carousel's pages change, the swipe hint may now be shown. */
public final class AdapterObserver extends DataSetObserver {
    public final InstantArticlesCarouselDialogFragment fragment;

    public AdapterObserver(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged() {
        fragment.maybeShowSwipeNudge();
    }
}
