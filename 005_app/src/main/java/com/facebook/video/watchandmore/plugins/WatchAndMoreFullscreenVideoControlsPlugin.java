/*
 * Fullscreen video controls for watch-and-more playback; the constructor looks up the child
 * plugins once, and later calls show or hide them. The constructor also registers three
 * subscribers, each holding this view. onParamsUpdated decides whether the watch-and-browse
 * visibility plugin is shown and records that choice in a flag.
 * setPluginsVisibilityForAdBreakWatchAndBrowse checks that flag before it changes that plugin's
 * visibility.
 */
package com.facebook.video.watchandmore.plugins;

import app.livingroom.AdBreakBrowseSubscriber;
import app.livingroom.AdBreakFullscreenSubscriber;
import app.livingroom.BaseVideoSeekBar;
import app.livingroom.FullscreenVisibilitySubscriber;
import app.livingroom.GatekeeperStore;
import app.livingroom.PlayerControlsPlugin;
import app.livingroom.QualitySurface;
import app.livingroom.ReactionsFeedbackBasePlugin;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SeekBarPlugin;
import app.livingroom.ServiceLocator;
import app.livingroom.VideoControlsView;
import app.livingroom.VideoQualityPlugin;
import app.livingroom.VisibilityPlugin;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WatchAndMoreFullscreenVideoControlsPlugin extends VideoControlsView {
    public ScopeSnapshot componentHolder;
    private final ReactionsFeedbackBasePlugin secondaryVisibilityPlugin;
    /**
     * Set to true by onParamsUpdated when the watch-and-browse plugin is shown;
     * setPluginsVisibilityForAdBreakWatchAndBrowse changes that plugin only while this is true.
     */
    private boolean watchAndBrowseShown;
    private VideoQualityPlugin qualityPlugin;
    private PlayerControlsPlugin playerControlsPlugin;
    private SeekBarPlugin seekBarPlugin;
    private final View controlsBackground;
    private final VisibilityPlugin visibilityPlugin;

    /**
     * Does nothing when the quality plugin was not found; otherwise it links the quality plugin to
     * the given seek bar and sets its surface to FULLSCREEN.
     */
    private void setQualityPluginSettings(BaseVideoSeekBar baseSeekBar) {
        if (this.qualityPlugin != null) {
            this.qualityPlugin.setOtherSeekBarControls(baseSeekBar);
            this.qualityPlugin.surface = QualitySurface.FULLSCREEN;
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams,
            boolean isVideoPlayerStubEnabled) {
        super.onParamsUpdated(richVideoPlayerParams, isVideoPlayerStubEnabled);
        // Shown only for watch-and-browse videos when the config flag is on.
        int visibility = 8;
        // All three must hold: isVideoPlayerStubEnabled, the watch-and-browse check on the params,
        // and an enabled gatekeeper looked up through componentHolder; if any one fails,
        // visibility stays 8.
        if (isVideoPlayerStubEnabled
                && VisibilityPlugin.isWatchAndBrowse(richVideoPlayerParams)
                && ((GatekeeperStore) ServiceLocator.getInstance(0, 41425, this.componentHolder))
                        .isEnabled(281960308016143L)) {
            this.watchAndBrowseShown = true;
            visibility = 0;
        }
        // visibilityPlugin is null when the lookup in the constructor found nothing, and then the
        // computed visibility is not applied.
        if (this.visibilityPlugin != null) {
            this.visibilityPlugin.setPluginVisibility(visibility);
        }
    }

    @Override
    public int getContentView() { return 2132216209; }

    @Override
    public String getLogContextTag() {
        return "WatchAndMoreFullscreenVideoControlsPlugin";
    }

    /**
     * Applies one visibility value to the seek bar, the watch-and-browse plugin, the secondary
     * plugin and the background, skipping any that were not found.
     */
    public void setPluginsVisibilityForAdBreakWatchAndBrowse(int i) {
        if (this.seekBarPlugin != null) {
            ((BaseVideoSeekBar) this.seekBarPlugin).setSeekBarVisibility(i);
        }
        if (this.visibilityPlugin != null && this.watchAndBrowseShown) {
            this.visibilityPlugin.setPluginVisibility(i);
        }
        if (this.secondaryVisibilityPlugin != null) {
            this.secondaryVisibilityPlugin.setPluginVisibility(i);
        }
        if (this.controlsBackground != null) {
            this.controlsBackground.setVisibility(i);
        }
    }

    /**
     * Requires that both the player controls and the seek bar plugins were found, since neither is
     * checked for null here.
     */
    public void setVideoControlAndSeekBarVisibility(int i) {
        this.playerControlsPlugin.setPlayerControlsVisibility(i);
        ((BaseVideoSeekBar) this.seekBarPlugin).setSeekBarVisibility(i);
    }

    public void setVideoControlsBackgroundVisibility(int i) {
        this.controlsBackground.setVisibility(i);
    }

    public WatchAndMoreFullscreenVideoControlsPlugin(Context context) {
        this(context, null);
    }

    private WatchAndMoreFullscreenVideoControlsPlugin(Context context, AttributeSet asSet) {
        super(context, asSet, 0, false);
        // Must be set before any bind, since onParamsUpdated resolves the gatekeeper store through
        // it.
        this.componentHolder = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        this.qualityPlugin = (VideoQualityPlugin) findPluginView(2131305024);
        this.playerControlsPlugin = (PlayerControlsPlugin) findPluginView(2131305131);
        this.seekBarPlugin = (SeekBarPlugin) findPluginView(2131305130);
        this.controlsBackground = findPluginView(2131304964);
        this.visibilityPlugin = (VisibilityPlugin) findPluginView(2131305129);
        this.secondaryVisibilityPlugin = (ReactionsFeedbackBasePlugin) findPluginView(2131302938);
        // Runs after the lookups so that the quality plugin and seek bar fields are already
        // filled.
        setQualityPluginSettings((BaseVideoSeekBar) this.seekBarPlugin);
        subscribeEvents(
                new FullscreenVisibilitySubscriber(this),
                new AdBreakFullscreenSubscriber(this),
                new AdBreakBrowseSubscriber(this));
    }
}
