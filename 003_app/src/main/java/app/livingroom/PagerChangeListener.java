package app.livingroom;

import androidx.viewpager.widget.ViewPager;

import com.facebook.local.recommendations.recommendationsview.RecommendationsViewPlace;

/**
 * Keeps the map's selected pin on the place the pager shows; the camera follows the pin. The page
 * after the last place (the added place) selects nothing.
 */
public final class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final RecommendationsMapView mapView;

    public PagerChangeListener(RecommendationsMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        RecommendationsMapView view = this.mapView;
        if (view.places == null || position < 0 || position >= view.places.size()) {
            return;
        }
        view.shouldAnimateSelection = true;
        view.pinManager.selectPlace((RecommendationsViewPlace) view.places.get(position));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
