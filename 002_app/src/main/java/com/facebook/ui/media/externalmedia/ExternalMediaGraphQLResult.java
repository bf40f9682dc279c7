package com.facebook.ui.media.externalmedia;

import com.facebook.ui.media.attachments.model.MediaResource;

/**
 * One result of an external media search (a GIF or an animation), as the media it sends.
 */
public final class ExternalMediaGraphQLResult {
    public final MediaResource mediaResource;

    public ExternalMediaGraphQLResult(MediaResource mediaResource) {
        this.mediaResource = mediaResource;
    }
}
