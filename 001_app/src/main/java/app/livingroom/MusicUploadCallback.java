/*
 * Upload callback for the music-editing bottom tray. On failure it shows a toast if the tray view
 * still has a context. On success it loads the downloaded file into the tray's player, hides the
 * footer and progress indicator, updates the play icons, and reports the trim start and a playback
 * change to the tray listener.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;

import java.io.File;

public final class MusicUploadCallback implements UploadCallback {
    public final MusicEditingBottomTrayController composer;
    public final MusicTrackParams musicParams;

    public MusicUploadCallback(MusicEditingBottomTrayController composer, MusicTrackParams musicParams) {
        this.composer = composer;
        this.musicParams = musicParams;
    }

    public final void onUploadFailed() {
        ViewGroup inflater = composer.trayView;
        // The tray view may be gone or lack a context by the time the download ends, and the toast
        // is skipped then.
        if (inflater != null && inflater.getContext() != null) {
            Toast.makeText(composer.trayView.getContext(), 2131828043, 1).show();
        }
    }

    public final void onUploadComplete(File mediaFile) {
        MediaPlayerWrapper audioPlayer = MusicEditingBottomTrayController.getMusicPlayer(composer);

        MediaSource source = new MediaSource(mediaFile);

        MusicEditingBottomTrayController controller = composer;
        final MusicTrackParams params = musicParams;

        // The composer reference must still be set; assertNotNull fails otherwise.
        Object composerState = controller.composerRef.get();
        Assertions.assertNotNull(composerState);
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) composerState).getComposerModel();

        int maxTrimDurationMs = ((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, controller.componentContext)).getMaxDurationMs();
        int trimDurationMs;
        // The full track length is used when the composer model uses track duration or the tray
        // has no video. With a video, the playback length is the config's maximum duration
        // instead.
        if (ComposerEventDispatcher.usesTrackDuration(composerModel) || !controller.hasVideo) {
            trimDurationMs = params.trackDurationMs;
        } else {
            trimDurationMs = maxTrimDurationMs;
        }

        // create upload request
        UploadRequestBuilder uploadRequest = new UploadRequestBuilder();
        uploadRequest.startOffsetMs = params.startOffsetMs;
        uploadRequest.trackDurationMs = params.trackDurationMs;
        uploadRequest.playbackDurationMs = trimDurationMs;
        uploadRequest.fadeInDurationMs = params.fadeInDurationMs;
        uploadRequest.fadeOutDurationMs = params.fadeOutDurationMs;
        uploadRequest.looping = true;
        uploadRequest.volume = VolumeCalculator.computeVolume(
                ((MusicPickerConfig) ServiceLocator.getInstance(2, 49229, controller.componentContext)).getTargetLoudness(),
                params.musicVolume,
                params.loudness
        );
        UploadRequest2 request2 = new UploadRequest2(uploadRequest);


        // No playback listener is attached, unlike the manager's streaming path, which passes a
        // no-op one.
        audioPlayer.loadWithListener(source, request2, null);

        controller.footerView.setVisibility(View.GONE);

        MusicEditingBottomTrayController.updatePlayIcons(controller, false);

        controller.progressController.hide();
        // The trim start is reported to the listener before playback goes on.
        controller.trayListener.setTrimStart(MusicEditingBottomTrayController.getTrimStartMs(controller));
        controller.trayListener.onPlaybackChanged();
    }
}
