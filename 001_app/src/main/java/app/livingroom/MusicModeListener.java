/*
 * Callbacks given to the countdown view that forward into MusicModeController. Dismiss enters
 * MUSIC_MODE only when the flag is on. Starting capture enters MUSIC_CAPTURE. bindQueuedSongView
 * fills the queued-song row from the track currently in the composer model. It reads the
 * controller's host reference and service scope directly, so the same host-alive rule applies.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.google.common.base.Preconditions;

public final class MusicModeListener implements MusicModeCallbacks {
    public final MusicModeController controller;

    public MusicModeListener(MusicModeController musicModeController) {
        this.controller = musicModeController;
    }

    @Override
    public final String getTitle() {
        // The title comes from a string resource resolved through the Context service in the
        // controller's scope.
        return ((Context) ServiceLocator.getService(2, 41360, this.controller.serviceScope)).getResources().getString(2131826864);
    }

    @Override
    public final void onDismiss() {
        Object obj = this.controller.hostRef.get();
        Preconditions.checkNotNull(obj);
        // With the flag off, dismiss does nothing, and the countdown is not cancelled.
        if (InspirationFlags.isEnabled((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel())) {
            MusicModeController.cancelCountdownAndEnterMode(this.controller, ComposerMode.MUSIC_MODE);
        }
    }

    @Override
    public final void bindQueuedSongView(LinearLayout linearLayout) {
        MusicModeController musicModeController = this.controller;
        Object obj = musicModeController.hostRef.get();
        Preconditions.checkNotNull(obj);
        // The track is read from the model, not from the controller's cache. The model must hold
        // one, or checkNotNull throws.
        MusicTrackParams musicTrackParams = MusicTrackHelper.getMusicTrackParams((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj)).getComposerModel());
        Preconditions.checkNotNull(musicTrackParams);
        ImageView imageView = (ImageView) linearLayout.findViewById(2131304597);
        FadingView fadingView = (FadingView) linearLayout.findViewById(2131304599);
        FadingView fadingView2 = (FadingView) linearLayout.findViewById(2131304598);
        FadingView fadingView3 = (FadingView) linearLayout.findViewById(2131304596);
        ImageRequestBuilder2 imageRequestBuilder2 = (ImageRequestBuilder2) ServiceLocator.getService(41633, musicModeController.serviceScope);
        String str = musicTrackParams.artworkUrl;
        imageView.setVisibility(View.VISIBLE);
        // A null artworkUrl passes a null Uri. The two dimension resources supply the drawable's
        // sizes.
        imageView.setImageDrawable(new RoundCornersDrawable(linearLayout.getContext(), str == null ? null : Uri.parse(str), imageRequestBuilder2, linearLayout.getContext().getResources().getDimensionPixelSize(2132082721), linearLayout.getContext().getResources().getDimensionPixelSize(2132082690)));
        fadingView.setText(musicTrackParams.title);
        // The explicit marker is toggled between VISIBLE and GONE, so a reused row does
        // not keep a stale marker.
        if (musicTrackParams.isExplicit) {
            fadingView2.setVisibility(View.VISIBLE);
        } else {
            fadingView2.setVisibility(View.GONE);
        }
        fadingView3.setText(musicTrackParams.artist);
    }

    @Override
    public final void onStartCapture() {
        // Unlike dismiss, this neither cancels the countdown nor logs a cancel event before
        // entering the mode.
        MusicModeController.enterMusicMode(this.controller, ComposerMode.MUSIC_CAPTURE);
    }
}
