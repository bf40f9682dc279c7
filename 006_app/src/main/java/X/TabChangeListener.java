package X;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** A tab picked on the admin tab bar or strip is shown in the admin view's pager. */
public final class TabChangeListener {
    private final PageIdentityFragment fragment;

    public TabChangeListener(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTabSelected(int index) {
        this.fragment.tabIndex = index;
        AdminViewPager pager = this.fragment.viewPager;
        if (pager != null) {
            pager.setCurrentItem(index);
        }
    }
}
