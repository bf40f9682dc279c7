package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The live reactions that float over the Social Player's video: their view is laid out for the
 * player when a video loads and again when the screen turns, and cleared when the player unloads.
 * playerHolder renders the reactions of the video playing in the player.
 */
public final class AudioOverlayController extends SocialPlayerController {
    public final ScreenMetrics screenMetrics;
    public final ReactionsRenderer playerHolder;
    public final ReactionParticleView reactionsView;

    public AudioOverlayController(Context context, ScreenMetrics screenMetrics, ReactionsRenderer renderer, APAProviderShape0S0000000 reactionsProvider, APAProviderShape0S0000000 overlayProvider, RichVideoPlayer videoPlayer, ReactionParticleView reactionsView) {
        super(context);
        this.screenMetrics = screenMetrics;
        this.playerHolder = renderer;
        this.playerHolder.videoPlayer = videoPlayer;
        this.reactionsView = reactionsView;
    }

    /** Lays the reactions out anew for the player's size, dropping the ones on the way. */
    public static void update(AudioOverlayController controller) {
        if (controller.reactionsView != null) {
            controller.reactionsView.reset();
            controller.reactionsView.initLayout();
        }
    }

    @Override
    public void onLoad(Object state) {
        update(this);
    }

    @Override
    public void onUnload() {
        if (this.reactionsView != null) {
            this.reactionsView.reset();
        }
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerAudioOverlayController";
    }
}
