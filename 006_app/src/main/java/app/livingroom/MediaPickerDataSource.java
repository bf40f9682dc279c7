package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

/**
 * The media a camera gallery's picker offers: the items it was seeded with, narrowed by filter
 * when one is set, under the picker's settings. The model holders keep the picker's selection.
 */
public final class MediaPickerDataSource implements MediaSelectionHolder {
    public final APAProviderShape0S0000000 provider;
    public final MediaModelHolder modelHolder;
    public final MediaPickerSettings settings;
    public final MediaModelHolder selectionHolder;
    public MediaQueryType filter;
    public ImmutableList<MediaItem> initialItems = ImmutableList.of();

    public MediaPickerDataSource(APAProviderShape0S0000000 provider, MediaModelHolder modelHolder, MediaPickerSettings settings, MediaModelHolder selectionHolder, Object listener, Object logger, Object fetcher, Object loader, Object cursor, Object callback) {
        this.provider = provider;
        this.modelHolder = modelHolder;
        this.settings = settings;
        this.selectionHolder = selectionHolder;
    }

    /** The items offered: the seeded ones, only the photos or only the videos when the filter says so. */
    public final ImmutableList<MediaItem> getItems() {
        boolean photosOnly = this.filter == MediaQueryType.PHOTO_ONLY || this.filter == MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS;
        boolean videosOnly = this.filter == MediaQueryType.VIDEO_ONLY;
        if (!photosOnly && !videosOnly) {
            return this.initialItems;
        }
        ImmutableList.Builder<MediaItem> builder = ImmutableList.builder();
        for (MediaItem item : this.initialItems) {
            boolean video = item.getMediaData() != null && item.getMediaData().mType == MediaType.Video;
            if (video == videosOnly) {
                builder.add(item);
            }
        }
        return builder.build();
    }
}
