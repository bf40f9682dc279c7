/*
 * Waits for a layout pass in which the photos feed is ready, then schedules a scroll that centres
 * the photo at position in the list. Each callback checks the story data, the story wrapper and
 * the recycler, and returns to wait for the next layout if any is not ready. When the item is
 * found, the listener unregisters itself and posts a ScrollToPhotoRunnable with the centring
 * offset. Otherwise it posts the fallback runnable.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLMedia;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class PhotosFeedLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PhotosFeedFragment fragment;
    public final int position;

    @Override
    public final void onGlobalLayout() {
        Preconditions.checkNotNull(this.fragment.storyData);
        PhotosFeedFragment photosFeedFragment = this.fragment;
        ImmutableList stories = photosFeedFragment.storyData.stories;
        if (stories == null) {
            stories = EmptyListHolder.EMPTY;
        }
        // In data-fetch mode an empty list keeps waiting; without data fetch an empty list goes
        // straight to the fallback.
        if (stories != null && photosFeedFragment.storyWrapper != null
                && (!((Fragment) photosFeedFragment).A0H.getBoolean("should_use_data_fetch") || !stories.isEmpty())
                && this.fragment.recyclerHolder.isReady()) {
            if (stories.size() != 0) {
                boolean useDataFetch = ((Fragment) this.fragment).A0H.getBoolean("should_use_data_fetch");
                FeedUnitItem item;
                if (useDataFetch) {
                    StoryData controller = this.fragment.storyData;
                    // A position past the end gives no item, which leads to the fallback.
                    if (controller != null && this.position < controller.size()) {
                        item = this.fragment.storyData.itemAt(this.position);
                    } else {
                        item = null;
                    }
                } else {
                    item = PhotosFeedFragment.attachmentAtIndex(this.fragment, this.position);
                }
                if (item != null) {
                    GraphQLMedia media = MediaItemMapper.getMedia(item);
                    PhotosFeedFragment fr = this.fragment;
                    // The photo is laid out at the list's width, so its row is that width over the aspect ratio.
                    android.graphics.PointF size = AspectRatioHelper.computeSize(media);
                    // A 1080-wide list with a 4 by 3 size gives 1080*3/4 = 810; a null size gives
                    // 0.
                    int rowHeight = size == null ? 0 : Math.round(fr.recyclerHolder.getView().getWidth() * size.y / size.x);
                    // centre the photo vertically
                    int verticalScroll = Math.round((fr.recyclerHolder.getHeight() - rowHeight) / 2.0F);
                    // Removed before posting so that later layouts do not schedule a second
                    // scroll.
                    ViewBackgrounds.removeOnGlobalLayoutListener(this.fragment.recyclerHolder.getView(), this);
                    this.fragment.recyclerHolder.postRetry(new ScrollToPhotoRunnable(this.fragment, this.position, verticalScroll, 0));
                    return;
                }
            }
            this.fragment.recyclerHolder.postRetry(new PhotosFeedFallbackRunnable(this.fragment));
            return;
        }
    }

    public PhotosFeedLayoutListener(PhotosFeedFragment photosFeedFragment, int position) {
        this.fragment = photosFeedFragment;
        this.position = position;
    }
}
