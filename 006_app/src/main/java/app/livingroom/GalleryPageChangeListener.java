/*
 * Keeps a media gallery fragment's start media id and its UFI in step with the page the ViewPager
 * selects; only page selection is handled, and scroll callbacks are ignored.
 */
package app.livingroom;

import androidx.viewpager.widget.ViewPager;

/** Follows the page a media gallery shows. */
public final class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MediaGalleryFragment fragment;

    public GalleryPageChangeListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /** The UFI follows the shown page's media. */
    @Override
    public void onPageSelected(int position) {
        MediaGalleryPagerAdapter adapter = this.fragment.adapter;
        // The bound check skips a position the adapter no longer has. In that case the id stays as
        // it was, but the UFI is still rebound.
        if (adapter != null && position < adapter.getItemCount()) {
            // fromNullable turns a missing media id into an absent Optional instead of failing.
            this.fragment.startMediaId = com.google.common.base.Optional.fromNullable(MediaPagerAdapterBase.getMediaId(adapter.getItem(position)));
        }
        MediaGalleryUfiView ufiView = this.fragment.getUfiView();
        if (ufiView != null) {
            ufiView.bind();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
