/*
 * Upload callback that, once the track file is ready, loads it into the manager's player with a
 * looping request built from the params captured at construction. On failure or success it clears
 * the manager's cached params, tracks and sticker style, so a later applyMusic call no longer
 * takes the sticker path.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.MusicTrackParams;

import java.io.File;

public final class MusicClearingUploadCallback implements UploadCallback {
    public final MusicTrackManager manager;
    public final MusicTrackParams musicParams;

    public MusicClearingUploadCallback(MusicTrackManager manager, MusicTrackParams musicParams) {
        this.manager = manager;
        this.musicParams = musicParams;
    }


    public final void onUploadFailed() {
        MusicTrackManager manager = this.manager;
        manager.musicParams = null;
        manager.musicTracks = null;
        manager.stickerStyleModel = null;
    }

    public final void onUploadComplete(File file) {
        // The request uses the params captured at construction, not manager.musicParams, which is
        // cleared just below.
        MusicTrackManager.getUploader(this.manager).load(new MediaSource(file), MusicTrackManager.createUploadRequest(this.manager, this.musicParams));
        MusicTrackManager musicTrackManager = this.manager;
        musicTrackManager.musicParams = null;
        musicTrackManager.musicTracks = null;
        musicTrackManager.stickerStyleModel = null;
    }
}
