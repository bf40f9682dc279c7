package X;

import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** Keeps every admin tab attached to the pager, so switching to a tab does not load it again. */
public final class TabPreloadTask implements Runnable {
    private final PageIdentityFragment fragment;

    public TabPreloadTask(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AdminViewPager pager = this.fragment.viewPager;
        if (pager != null && this.fragment.adminTabs != null && !this.fragment.tabsPrepared) {
            pager.setOffscreenPageLimit(Math.max(1, this.fragment.adminTabs.size() - 1));
            this.fragment.tabsPrepared = true;
        }
    }
}
