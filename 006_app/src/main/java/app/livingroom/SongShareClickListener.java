/*
 * Handles the story share item of the song menu: it logs the share with the page id, then asks
 * SongAttachmentHelper for a story configuration built from the track's parameters and hands that
 * to the camera launcher. Nothing waits on a server here, so there are no callbacks, executor or
 * changed flag.
 */
package app.livingroom;

import android.view.View;

import com.facebook.photos.creativeediting.model.MusicTrackParams;

/** Shares the song to a story: the camera opens to publish one, with music allowed. */
public final class SongShareClickListener implements View.OnClickListener {
    public final MusicAnalyticsLogger musicAnalyticsLogger;
    public final String pageId;
    public final InspirationCameraLauncher cameraLauncher;
    public final SongAttachmentHelper songAttachmentHelper;
    public final MusicTrackParams musicTrackParams;
    public final String trackName;
    public final String songId;

    public SongShareClickListener(MusicAnalyticsLogger musicAnalyticsLogger, String pageId, InspirationCameraLauncher cameraLauncher, SongAttachmentHelper songAttachmentHelper, MusicTrackParams musicTrackParams, String trackName, String songId) {
        this.musicAnalyticsLogger = musicAnalyticsLogger;
        this.pageId = pageId;
        this.cameraLauncher = cameraLauncher;
        this.songAttachmentHelper = songAttachmentHelper;
        this.musicTrackParams = musicTrackParams;
        this.trackName = trackName;
        this.songId = songId;
    }

    @Override
    public final void onClick(View view) {
        this.musicAnalyticsLogger.logStoryShare(this.pageId, "music_viewer_menu");
        // The configuration is built fresh on each click, so every share starts from the base
        // publish configuration.
        this.cameraLauncher.launch(this.songAttachmentHelper.createStoryConfiguration(this.musicTrackParams), null);
    }
}
