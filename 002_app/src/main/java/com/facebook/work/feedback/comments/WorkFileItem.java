package com.facebook.work.feedback.comments;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

import java.io.File;

/** A file attached to a comment in a work group: the media item for its data, and the file itself. */
public final class WorkFileItem extends MediaItem {
    public final File A00;

    public WorkFileItem(LocalMediaData localMediaData, File file) {
        super(localMediaData);
        this.A00 = file;
    }
}
