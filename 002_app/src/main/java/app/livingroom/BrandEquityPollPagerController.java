/*
 * Controller that builds the poll's pager adapter, attaches it to the given ViewPager, shows page
 * 0 and registers its callbacks on the sprouts state.
 */
package app.livingroom;

import androidx.viewpager.widget.ViewPager;

import com.facebook.inject.APAProviderShape0S0000000;

public final class BrandEquityPollPagerController {
    public final ViewPager pager;
    public final BrandEquityPollHolder2 pollHolder;
    public BrandEquityPollPagerAdapter adapter;
    /**
     * Created during field initialization with this, so it already exists when the constructor
     * registers it.
     */
    private final BrandEquityPollPagerCallbacks pagerCallbacks = new BrandEquityPollPagerCallbacks(this);
    public int currentPage;

    public BrandEquityPollPagerController(APAProviderShape0S0000000 providerFactory, ContextScopedSproutsState sproutsState, ViewPager pager, BrandEquityPollHolder2 pollHolder) {
        this.pager = pager;
        this.pollHolder = pollHolder;
        BrandEquityPollPagerAdapter pagerAdapter;
        try {
            pagerAdapter = new BrandEquityPollPagerAdapter(providerFactory, pollHolder);
        } finally {
        }

        this.adapter = pagerAdapter;
        // Keeps one page on each side of the current page alive.
        this.pager.setOffscreenPageLimit(1);
        this.pager.setAdapter(this.adapter);
        // Set before setCurrentItem so the field and the pager agree from the start.
        this.currentPage = 0;
        this.pager.setCurrentItem(this.currentPage);
        sproutsState.register(this.pagerCallbacks);
    }
}
