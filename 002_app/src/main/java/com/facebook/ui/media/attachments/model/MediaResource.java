package com.facebook.ui.media.attachments.model;

import android.net.Uri;

import app.livingroom.MediaKind;
import app.livingroom.MediaPickSource;
import app.livingroom.MediaResourceBuilder;

import com.facebook.ui.media.attachments.source.MediaResourceSendSource;

/**
 * A piece of media picked to be sent (a photo, an animated photo or a video) by its uri. A resource
 * made from another one, such as a rendered copy of a GIF, keeps that one as its original.
 */
public final class MediaResource {
    public final Uri uri;
    public final MediaKind mediaType;
    public final String extension;
    public final boolean animated;
    public final MediaResource originalResource;
    /** Where the media was picked from; null when not told. */
    public final MediaPickSource source;
    /** Where the media is sent from; null when not told. */
    public final MediaResourceSendSource sendSource;

    public MediaResource(MediaResourceBuilder builder) {
        this.uri = builder.uri;
        this.mediaType = builder.mediaType;
        this.extension = builder.extension;
        this.animated = builder.animated;
        this.originalResource = builder.originalResource;
        this.source = builder.source;
        this.sendSource = builder.sendSource;
    }
}
