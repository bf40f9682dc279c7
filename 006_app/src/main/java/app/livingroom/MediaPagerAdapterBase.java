/*
 * Holds the current media as an immutable list and builds one ImageView page per position, loading
 * the image URI that getImageUri pulls from a GraphQLMedia or MediaItem. setItems swaps the list
 * and makes the pager re-read its count. Each page view is also the key object handed back to the
 * pager, so isViewFromObject matches pages by identity. The static helpers give null for any other
 * kind of media.
 */
package app.livingroom;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewpager.widget.PagerAdapter;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/** A pager adapter over a list of media, one page per item. */
public abstract class MediaPagerAdapterBase extends PagerAdapter {
    /**
     * Starts empty, so the pager sees zero pages before setItems is called.
     */
    protected ImmutableList items = ImmutableList.of();

    public final int getItemCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final void setItems(ImmutableList items) {
        // A null list is stored as empty, so getCount and getItem never touch null.
        this.items = items == null ? ImmutableList.of() : items;
        // Without this the ViewPager keeps working from its old page count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    /** Each page shows its media's image, fitted inside the page. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Uri uri = getImageUri(this.items.get(position));
        // Media with no image URI still gets a blank page, so page positions stay aligned with
        // item positions.
        if (uri != null) {
            page.setImageURI(uri);
        }
        container.addView(page);
        // The view itself is returned as the page key that destroyItem removes and
        // isViewFromObject compares.
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public static Uri getImageUri(Object media) {
        if (media instanceof GraphQLMedia) {
            GraphQLImage image = ((GraphQLMedia) media).getImage();
            // Null when the media has no image, or its image has no URI string.
            return image != null && image.getUri() != null ? Uri.parse(image.getUri()) : null;
        }
        if (media instanceof MediaItem) {
            return ((MediaItem) media).getUri();
        }
        return null;
    }

    public static String getMediaId(Object media) {
        if (media instanceof GraphQLMedia) {
            return ((GraphQLMedia) media).getMediaId();
        }
        if (media instanceof MediaItem) {
            return ((MediaItem) media).getId();
        }
        return null;
    }
}
