package app.livingroom;

import com.facebook.ipc.media.MediaItem;

import java.io.File;

/**
 * Runs in the background once a video of a multimedia upload is on the server: a temporary copy
 * the video was resolved into (its path holds "fb_uri_resolve_temp_file") is deleted, and the
 * upload of every other video is logged.
 */
public final class VideoUploadCallback implements Runnable {
    private final MultimediaUploader uploader;
    private final MediaItem mediaItem;

    public VideoUploadCallback(MultimediaUploader uploader, MediaItem mediaItem) {
        this.uploader = uploader;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void run() {
        String path = this.mediaItem.getPath();
        if (path.contains("fb_uri_resolve_temp_file")) {
            new File(path).delete();
            return;
        }
        ((ComposerLogger2) ServiceLocator.get(17, 9782, this.uploader.serviceLocator)).logEvent(path, "MultimediaUploader", "video_upload_callback");
    }
}
