package app.livingroom;

import android.net.Uri;

/** Collects a picker tile's fields; a Thumbnail is then made from it. */
public final class ThumbnailBuilder {
    public Uri uri;
    public String id;
    public int type;
    public String title;
    public String subtitle;
    public String tileNote;
    public Uri typeIconUri;
}
