package X;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;
import com.google.android.material.appbar.AppBarLayout;

/** Keeps the tab list clear of the bottom inset while the app bar over the tab strip is expanded. */
public final class StripOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final PageIdentityFragment fragment;

    public StripOffsetListener(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        PageIdentityFragment.updateBottomPadding(this.fragment, verticalOffset == 0);
    }
}
