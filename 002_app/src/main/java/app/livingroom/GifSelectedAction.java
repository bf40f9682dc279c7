package app.livingroom;

import com.facebook.ui.media.attachments.model.MediaResource;

/** A GIF was picked from the search results, at position: the media to send. */
public final class GifSelectedAction implements EventPayload2 {
    public final MediaResource mediaResource;
    public final int position;

    public GifSelectedAction(MediaResource mediaResource, int position) {
        this.mediaResource = mediaResource;
        this.position = position;
    }
}
