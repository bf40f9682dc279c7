package app.livingroom;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends screen's tabs: their order, the one showing, and the pager that shows them.
 */
public final class FriendListSelectedState {
    public final List<FriendListType> tabs = new ArrayList<>();
    public FriendListType currentTab;
    public FriendListPagerAdapter pagerAdapter = new FriendListPagerAdapter();
    public ViewPager pager;
}
