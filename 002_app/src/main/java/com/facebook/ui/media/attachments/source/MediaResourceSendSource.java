package com.facebook.ui.media.attachments.source;

import app.livingroom.MediaSendMode;

/** Where a media item was sent from: the surface, how it was chosen, and the surface's detail. */
public final class MediaResourceSendSource {
    public final String surface;
    public final MediaSendMode sendMode;
    public final String detail;

    public MediaResourceSendSource(String surface, MediaSendMode sendMode, String detail) {
        this.surface = surface;
        this.sendMode = sendMode;
        this.detail = detail;
    }
}
