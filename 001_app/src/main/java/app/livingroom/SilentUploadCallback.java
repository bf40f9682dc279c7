/*
 * Upload callback for the inspiration host that plays the downloaded track as soon as it is ready.
 * If the composer's playback is paused, it only marks playback as pending on the host and returns.
 * Failure is ignored.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;

import java.io.File;

public final class SilentUploadCallback implements UploadCallback {
    public final InspirationHost inspiration;
    public final MusicTrackParams musicParams;

    public SilentUploadCallback(InspirationHost inspiration, MusicTrackParams musicParams) {
        this.inspiration = inspiration;
        this.musicParams = musicParams;
    }

    public final void onUploadFailed() {
    }

    public final void onUploadComplete(File file) {
        ComposerStateHolder stateHolder = (ComposerStateHolder) inspiration.composerRef.get();
        // checkNotNull throws if the composer reference has already been cleared.
        Preconditions.checkNotNull(stateHolder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) stateHolder).getComposerModel();

        // Playback is postponed while the session is paused
        if (composerModelImpl.getPlaybackState().isPaused) {
            inspiration.musicPlaybackPending = true;
            return;
        }

        // The music-applied action is logged only when playback actually goes ahead, not when it
        // is postponed.
        InspirationHost.getActionLogger(inspiration).logAction(AnalyticsEvent7.MUSIC_EDITING, CaptureAction.MUSIC_APPLIED);

        MediaPlayerWrapper uploader = InspirationHost.getMusicPlayer(inspiration);

        MediaSource mediaSource = new MediaSource(file);

        InspirationHost host = inspiration;
        MusicTrackParams params = musicParams;

        // create upload request
        UploadRequestBuilder request = new UploadRequestBuilder();
        request.startOffsetMs = params.startOffsetMs;
        request.trackDurationMs = params.trackDurationMs;
        // Unlike the other callbacks, the playback length is fixed at 20000 ms and the track does
        // not loop, whatever its own length.
        request.playbackDurationMs = 20000;
        request.fadeInDurationMs = params.fadeInDurationMs;
        request.fadeOutDurationMs = params.fadeOutDurationMs;
        request.looping = false;
        request.volume = VolumeCalculator.computeVolume(((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, host.serviceProvider)).getTargetLoudness(), params.musicVolume, params.loudness);

        // upload
        uploader.loadWithListener(mediaSource, new UploadRequest2(request), (PlaybackListener) null);
    }
}
