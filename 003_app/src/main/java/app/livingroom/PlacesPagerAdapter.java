/*
 * Backs a ViewPager with one TextView per entry of places, built in instantiateItem and removed in
 * destroyItem. Each card is also its page key. Callers replace places and then call
 * notifyDataChanged so the pager counts the pages again.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;
import com.google.common.collect.ImmutableList;

/**
 * The pages under the recommendations map: one card per place, showing the place's title; a
 * long press on a card the viewer may edit asks its delete listener to delete the place.
 */
public final class PlacesPagerAdapter extends PagerAdapter {
    public final MainThreadExecutor2 uiExecutor;
    /**
     * Starts empty, so getCount is zero before any list is set; each entry is cast to
     * RecommendationsViewPlace when its page is built.
     */
    public ImmutableList places = ImmutableList.of();
    public String sessionId;
    public PageListener deleteListener;

    public PlacesPagerAdapter(MainThreadExecutor2 uiExecutor) {
        this.uiExecutor = uiExecutor;
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.places.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the card view itself, so the key and the view are the same
        // object.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        final RecommendationsViewPlace place = (RecommendationsViewPlace) this.places.get(position);
        TextView card = new TextView(container.getContext());
        card.setText(place.title);
        // Cards the viewer cannot edit get no long-click listener at all.
        if (place.canEdit) {
            card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // With no listener or no page the method returns false, so the press is not
                    // consumed and default long-press handling still applies.
                    if (PlacesPagerAdapter.this.deleteListener != null && place.page != null) {
                        PlacesPagerAdapter.this.deleteListener.onPageSelected(place.page);
                        return true;
                    }
                    return false;
                }
            });
        }
        container.addView(card);
        return card;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
