package com.facebook.photos.upload.operation;

import java.util.Map;

/**
 * The waterfall id given to each video path of a multimedia operation, kept in its UploadRecord so
 * a resumed run reuses the same ids.
 */
public final class MultimediaInfo {
    public Map videoPathToWaterfallId;

    // Used by the JSON reader, which then fills the public field.
    private MultimediaInfo() {
    }

    public MultimediaInfo(Map videoPathToWaterfallId) {
        this.videoPathToWaterfallId = videoPathToWaterfallId;
    }
}
