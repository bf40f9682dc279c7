/*
 * Builds the pages of a media gallery's pager on top of MediaPagerAdapterBase and holds the launch
 * settings the gallery passes in: the fragment manager, item store, start media, owner, stories,
 * environment and flags. Its one added behavior is in instantiateItem, which lets the start
 * media's page show a high resolution fallback image while that item has no image uri of its own.
 */
package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The pages of a media gallery: one per media item, for the story and owner the gallery was
 * opened for.
 */
public final class MediaGalleryPagerAdapter extends MediaPagerAdapterBase {
    public final FragmentManager fragmentManager;
    public final MediaItemStore mediaItemStore;
    public final String startMediaId;
    /** The high resolution image shown for the start media until its page loads. */
    public final Uri fallbackHiResUri;
    public final boolean defaultLaunchMode;
    public final boolean experimentEnabled;
    public final boolean extendedPreviewsEnabled;
    public final String ownerType;
    public final String ownerId;
    public final String ownerName;
    public final Object pagerLayout;
    public final GraphQLStory story;
    public final GraphQLStory containerStory;
    public final String pageId;
    public final MediaGalleryEnvironment environment;
    public final ErrorReporter errorReporter;
    public final FeedSource feedSource;
    public final boolean showSponsoredContentControls;

    /**
     * Stores every argument as given with no checks, so any reference may be null; instantiateItem
     * copes with a null fallback uri or a null start id.
     */
    public MediaGalleryPagerAdapter(FragmentManager fragmentManager, MediaItemStore mediaItemStore, String startMediaId, Uri fallbackHiResUri, boolean defaultLaunchMode, boolean experimentEnabled, boolean extendedPreviewsEnabled, String ownerType, String ownerId, String ownerName, Object pagerLayout, GraphQLStory story, GraphQLStory containerStory, String pageId, MediaGalleryEnvironment environment, ErrorReporter errorReporter, FeedSource feedSource, boolean showSponsoredContentControls) {
        this.fragmentManager = fragmentManager;
        this.mediaItemStore = mediaItemStore;
        this.startMediaId = startMediaId;
        this.fallbackHiResUri = fallbackHiResUri;
        this.defaultLaunchMode = defaultLaunchMode;
        this.experimentEnabled = experimentEnabled;
        this.extendedPreviewsEnabled = extendedPreviewsEnabled;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.pagerLayout = pagerLayout;
        this.story = story;
        this.containerStory = containerStory;
        this.pageId = pageId;
        this.environment = environment;
        this.errorReporter = errorReporter;
        this.feedSource = feedSource;
        this.showSponsoredContentControls = showSponsoredContentControls;
    }

    /** The start media's page shows the fallback image when its own has no uri. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class makes the page; the cast assumes it is an ImageView, and a page of
        // another view type would throw ClassCastException here.
        ImageView page = (ImageView) super.instantiateItem(container, position);
        // All four checks must hold: a fallback exists, the item has no image uri, a start id
        // exists, and it equals this item's id. Example: with start id "42", the page holding
        // media "42" and no uri gets the fallback, while the page holding "43" keeps what the base
        // set. Calling equals on startMediaId means a null item id gives false instead of
        // throwing.
        if (this.fallbackHiResUri != null && getImageUri(getItem(position)) == null && this.startMediaId != null && this.startMediaId.equals(getMediaId(getItem(position)))) {
            page.setImageURI(this.fallbackHiResUri);
        }
        // The page view is returned as this position's key object for the pager.
        return page;
    }
}
