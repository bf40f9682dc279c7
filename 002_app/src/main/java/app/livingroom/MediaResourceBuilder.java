package app.livingroom;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;

/** Collects the fields of a MediaResource. */
public final class MediaResourceBuilder {
    public Uri uri;
    public MediaKind mediaType = MediaKind.PHOTO;
    public String extension;
    public boolean animated;
    public MediaResource originalResource;
    public MediaPickSource source;
}
