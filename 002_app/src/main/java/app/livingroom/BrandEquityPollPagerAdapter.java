/*
 * Supplies a ViewPager with one TextView page per question of the poll that pollHolder holds. The
 * poll is read afresh on each call, so the page count follows whatever poll the holder has at that
 * moment. The constructor gives the presenter its event bus from the provider factory. Each page
 * is added to the container when created and removed when destroyed, and the page view itself is
 * the key the pager tracks.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll;
import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityQuestion;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * One page per question of the poll; the presenter posts the pages' events on the poll's bus.
 */
public final class BrandEquityPollPagerAdapter extends PagerAdapter {
    public final BrandEquityPollHolder2 pollHolder;
    public final BrandEquityPollPresenter presenter = new BrandEquityPollPresenter();

    public BrandEquityPollPagerAdapter(APAProviderShape0S0000000 providerFactory, BrandEquityPollHolder2 pollHolder) {
        this.pollHolder = pollHolder;
        this.presenter.eventBus = ContextScopedSproutsState.getInstance(providerFactory);
    }

    @Override
    public final int getCount() {
        BrandEquityPoll poll = this.pollHolder.poll;
        // A missing poll or question list counts as zero pages, so the pager creates none.
        if (poll == null || poll.questions == null) {
            return 0;
        }
        return poll.questions.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        BrandEquityQuestion question = this.pollHolder.poll.questions.get(position);
        TextView page = new TextView(container.getContext());
        page.setText(question.text);
        // Clear of the popover's rounded corners.
        int padding = Math.round(16 * container.getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
