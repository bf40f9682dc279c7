/*
 * Player plugin that animates a sound wave view while the player is in the PLAYING state and hides
 * it in any other state. The constructor inflates the content view, finds the SoundWaveView and
 * subscribes two subscribers. Params updates and unbinds first fill in player origin and type from
 * the playback controller. They then apply overlay margins when the overlay helper allows it and
 * bring the wave in line with the current player state. Reset makes the view visible but stops its
 * animation. The SoundWaveLivePlugin subclass is handled inside updateForPlayerState, where its
 * ended flag also keeps the wave hidden.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Preconditions;

public class SoundWavePlugin extends RichVideoPlayerPlugin {
    public ScopeSnapshot injector;

    public SoundWaveView soundWaveView;

    public SoundWavePlugin(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.injector = new ScopeSnapshot(2, ServiceLocator.get(this.getContext()));

        ((PluginHost) this).setContentView(2132280109);

        this.soundWaveView = (SoundWaveView) ((PluginHost) this).findChildView(2131303926);

        this.subscribeEvents(
            new SoundWaveVisibilitySubscriber(this),
            new SoundWaveStateSubscriber(this));
    }

    /**
     * Origin and type are copied from the controller only when both are still unset, so values set
     * earlier take priority. Overlay-eligible params give the view overlay margins and an offset
     * of 528.
     */
    private void configureSoundWave(final RichVideoPlayerParams richVideoPlayerParams) {
        if (super.playerOrigin == null &&
                super.playerType == null &&
                super.playbackController != null) {
            super.playerOrigin = super.playbackController.getPlayerOrigin();
            super.playerType = super.playbackController.getPlayerType();
        }

        if (((InlinePlayerOverlayHelper) ServiceLocator.getService(1, 32885, this.injector))
                .isOverlayEligible(richVideoPlayerParams, super.playerOrigin, super.playerType)) {
            InlinePlayerOverlayHelper.applyOverlayMargins(this.getContext(), this.soundWaveView);

            this.soundWaveView.offset = 528L;
        }
    }

    @Override
    public final void onReset() {
        this.soundWaveView.setVisibility(View.VISIBLE);
        this.soundWaveView.stopAnimation();
    }

    @Override
    public final void onUnbind(RichVideoPlayerParams prevParams) {
        // On unbind, the state comes from the cached player for the previous video id, not from
        // the controller. If the cache returns no player, the wave is left as it was.
        this.configureSoundWave(prevParams);

        final GrootPlayer player = ((PlaybackCacheConfig)
            ServiceLocator.getService(0, 32989, this.injector))
                .getPlayerForParams(prevParams.getVideoId(), super.playerOrigin);

        if (player != null) {
            this.updateForPlayerState(player.getPlayerState());
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean intermediateParams) {
        // Throws NullPointerException when no controller is attached, before any view is changed.
        Preconditions.checkNotNull(super.playbackController);

        this.configureSoundWave(richVideoPlayerParams);

        this.updateForPlayerState(super.playbackController.getPlayerState());
    }

    @Override
    public String getLogContextTag() {
        return "SoundWavePlugin";
    }

    /**
     * Any non-PLAYING state sets the wave to GONE and stops its animation. PLAYING starts the
     * animation and sets VISIBLE, and for the live subclass only while it has not ended.
     */
    public final void updateForPlayerState(final PlayerState2 state) {
        final View view;

        if (!(this instanceof SoundWaveLivePlugin)) {
            if (state == PlayerState2.PLAYING) {
                this.soundWaveView.startAnimation();
                view = this.soundWaveView;
            } else {
                this.soundWaveView.setVisibility(View.GONE);
                this.soundWaveView.stopAnimation();
                return;
            }
        } else {
            // The live plugin also hides the sound wave once it has ended.
            final SoundWaveLivePlugin soundwaveLivePlugin = (SoundWaveLivePlugin) this;
            if (state != PlayerState2.PLAYING || soundwaveLivePlugin.ended) {
                soundwaveLivePlugin.soundWaveView.setVisibility(View.GONE);
                soundwaveLivePlugin.soundWaveView.stopAnimation();
                return;
            }

            soundwaveLivePlugin.soundWaveView.startAnimation();
            view = soundwaveLivePlugin.soundWaveView;
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bringToFront() {
        super.bringToFront();
        this.soundWaveView.bringToFront();
    }
}
