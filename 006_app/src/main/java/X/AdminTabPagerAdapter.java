/*
 * Pages are built on demand from the host fragment's adminTabs list. getItem picks a fragment by
 * the tab's nav item type, in a fixed order of checks. setPrimaryItem tracks the page now shown,
 * both here and on the host as its active child.
 */
package X;

import app.livingroom.BaseFragment;
import app.livingroom.PagerAdapterBase;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.graphql.enums.GraphQLPageAdminNavItemType;
import com.facebook.pages.fb4a.admintabs.common.PageAdminSurfaceTab;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/**
 * The pages of a page's admin view, one per admin tab: the public tab, the pages feed, insights,
 * and the content surfaces of the other tabs. The page shown is the current fragment.
 */
public final class AdminTabPagerAdapter extends PagerAdapterBase {
    private final PageIdentityFragment fragment;
    public Fragment currentFragment;

    public AdminTabPagerAdapter(PageIdentityFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        // A null tab list gives no pages at all, rather than failing.
        return this.fragment.adminTabs != null ? this.fragment.adminTabs.size() : 0;
    }

    @Override
    public final Fragment getItem(int position) {
        // The position indexes the host's live adminTabs list, so that list must not shrink while
        // the pager is still using positions from before.
        PageAdminSurfaceTab tab = (PageAdminSurfaceTab) this.fragment.adminTabs.get(position);
        if (GraphQLPageAdminNavItemType.PAGES_FEED.equals(tab.navItemType)) {
            return PageIdentityFragment.getPagesFeedFragment(this.fragment);
        }
        if (GraphQLPageAdminNavItemType.INSIGHTS.equals(tab.navItemType)) {
            // Insights uses the same generic tab fragment as the final fallback below.
            return PageIdentityFragment.createTabFragment(this.fragment);
        }
        // A PUBLIC tab with no surface type gets the public tab fragment. A PUBLIC tab with a
        // surface type falls through to the content surface path.
        if (GraphQLPageAdminNavItemType.PUBLIC.equals(tab.navItemType) && tab.surfaceType == null) {
            PagePublicTabFragment publicTab = new PagePublicTabFragment();
            // The public tab gets the host's own arguments and, when there is one, the host's data
            // fetcher, so it works on the same page data.
            publicTab.setArguments(this.fragment.getArguments());
            if (this.fragment.pageDataFetcher != null) {
                publicTab.setDataFetcher(this.fragment.pageDataFetcher);
            }
            return publicTab;
        }
        Fragment content = PageIdentityFragment.createAdminTabFragment(this.fragment, tab);
        // When createAdminTabFragment returns null, the generic tab fragment is used, so getItem
        // never returns null from this path.
        return content != null ? content : PageIdentityFragment.createTabFragment(this.fragment);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        // super runs first, so the base adapter's handling of the new primary page happens before
        // this class records it.
        super.setPrimaryItem(container, position, object);
        this.currentFragment = (Fragment) object;
        if (object instanceof BaseFragment) {
            // Only a BaseFragment replaces the host's active child. Any other fragment updates
            // currentFragment but leaves the earlier active child in place.
            this.fragment.activeChildFragment = (BaseFragment) object;
        }
    }
}
