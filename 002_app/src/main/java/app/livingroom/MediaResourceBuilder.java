/*
 * A plain mutable holder; fields stay null or false until set.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/** Collects the fields of a MediaResource. */
public final class MediaResourceBuilder {
    public Uri uri;
    /**
     * Defaults to PHOTO, so a builder that is never given a type describes a photo.
     */
    public MediaKind mediaType = MediaKind.PHOTO;
    public String extension;
    public boolean animated;
    public MediaResource originalResource;
    public MediaPickSource source;
    public MediaResourceSendSource sendSource;
}
