package com.facebook.ipc.media;

/** Files a media item's tags and face boxes under its media id. */
public final class MediaIdKey {
    public final String mediaId;

    public MediaIdKey(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MediaIdKey && java.util.Objects.equals(this.mediaId, ((MediaIdKey) obj).mediaId);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.mediaId);
    }
}
