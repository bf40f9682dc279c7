package X;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the tab content clear of the bottom inset while the Litho header is expanded, and the
 * interstitials below the header.
 */
public final class HeaderOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final PageIdentityFragment fragment;

    public HeaderOffsetListener(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        PageIdentityFragment.updateBottomPadding(this.fragment, verticalOffset == 0);
        PageIdentityFragment.updateHeaderHeight(this.fragment);
    }
}
