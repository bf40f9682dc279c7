package app.livingroom;

import com.facebook.inject.APAProvider;

/** The cover photo of an album; readOnly where the viewer may not change it. */
public final class CoverPhotoHandler {
    public final APAProvider provider;
    public final String albumId;
    public final boolean readOnly;

    public CoverPhotoHandler(APAProvider provider, String albumId, boolean readOnly) {
        this.provider = provider;
        this.albumId = albumId;
        this.readOnly = readOnly;
    }
}
