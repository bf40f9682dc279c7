/*
 * Passes a tab reselection on to that tab's fragment, when the fragment supports reselection.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.friending.center.FriendsCenterHomeFragment;

public final class FriendsCenterPageSelectedListener implements OnTabReselectedListener {
    public final FriendsCenterHomeFragment fragment;

    public FriendsCenterPageSelectedListener(FriendsCenterHomeFragment friendsCenterHomeFragment) {
        this.fragment = friendsCenterHomeFragment;
    }

    @Override
    public final boolean onTabReselected(int i, int i2) {
        // Only a press on the already selected tab counts. The fragment comes from the pager
        // adapter's cache, so a tab whose fragment was never created gets nothing.
        if (i == i2) {
            Fragment fragment = ((FriendsCenterFragmentProvider) this.fragment.pagerAdapter).getFragment(i);
            if (fragment instanceof FriendsCenterTabContent) {
                ((FriendsCenterTabContent) fragment).onReselected();
            }
        }
        return false;
    }
}
