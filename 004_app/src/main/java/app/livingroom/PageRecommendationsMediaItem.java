/*
 * Grid entry used by the media card component and its section; one constructor takes a chosen
 * MediaItem and the other a camera-roll Thumbnail, and both keep the URI, media id and a mutable
 * selected flag.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.simplepicker.components.model.Thumbnail;

public final class PageRecommendationsMediaItem {
    public Uri uri;
    public String mediaId;
    public boolean selected;

    public PageRecommendationsMediaItem(MediaItem mediaItem, boolean selected) {
        this.uri = mediaItem.getUri();
        this.mediaId = mediaItem.getMediaData().mId;
        this.selected = selected;
    }

    public PageRecommendationsMediaItem(Thumbnail thumbnail, boolean selected) {
        this.uri = thumbnail.uri;
        this.mediaId = thumbnail.id;
        this.selected  = selected;
    }
}
