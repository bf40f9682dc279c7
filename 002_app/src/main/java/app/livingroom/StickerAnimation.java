package app.livingroom;

import android.net.Uri;

/** The animated sticker the live overlay plays over the video. */
public final class StickerAnimation {
    public final Uri uri;

    public StickerAnimation(Uri uri) {
        this.uri = uri;
    }

    public Uri getRequest() {
        return this.uri;
    }
}
