/*
 * Handles a tab change on the page history fragment by logging which tab became visible, then
 * selecting that position in both the tab bar and the view pager.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.pages.common.integrity.transparency.PageHistoryAdsFragment;

public final class TransparencyTabListener implements OnTabChangeListener {
    public final PageHistoryAdsFragment fragment;

    public TransparencyTabListener(PageHistoryAdsFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final boolean onTabChanged(int position, int tabBarItemId) {
        GraphQLPagesLoggerEventTargetEnum eventType;
        CardTrackingHelper cardTrackingHelper;
        long longValue;
        DiscountList list;
        // The tab order is rebuilt from the fragment's startOnAdsTab flag, which has to match the
        // order given to the pager adapter, or the wrong tab is logged.
        if (this.fragment.startOnAdsTab) {
            list = PageTransparencyPagerAdapter.ADS_FIRST_TABS;
        } else {
            list = PageTransparencyPagerAdapter.INFO_FIRST_TABS;
        }
        // Any tab other than ADS is logged as the info tab; both branches use the ads helper and
        // parse pageId as a long.
        if (((TransparencyTab) list.get(position)) == TransparencyTab.ADS) {
            cardTrackingHelper = this.fragment.adsHelper;
            longValue = Long.parseLong(this.fragment.pageId);
            eventType = GraphQLPagesLoggerEventTargetEnum.PAGE_TRANSPARENCY_PAGE_ACTIVE_ADS_TAB;
        } else {
            cardTrackingHelper = this.fragment.adsHelper;
            longValue = Long.parseLong(this.fragment.pageId);
            eventType = GraphQLPagesLoggerEventTargetEnum.PAGE_TRANSPARENCY_PAGE_INFO_TAB;
        }
        cardTrackingHelper.logger.logEvent(longValue, VisibilityState2.VISIBLE, eventType, "pages__transparency_view", null, null);
        this.fragment.tabBar.selectTab(position);
        this.fragment.viewPager.setCurrentItem(position);
        return true;
    }
}
