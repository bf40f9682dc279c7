/*
 * Video controls for the social player, whose top bar and bottom container slide with the
 * expandable player's offset. Binding registers offset and height listeners on the
 * ExpandableEnvironment held in pluginContext, and reset removes them. updateTranslation and
 * TranslationLayoutListener move both views down by the bottom container's height times (1 −
 * offset) in portrait. Show and hide requests go through ControlsVisibilityListener, and the event
 * subscribers turn ad breaks, ad transitions and refreshes into control states.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.common.base.Preconditions;

public class SocialPlayerVideoControlsPlugin extends VideoControlsView{

    /**
     * Layout height captured on each bind. Reset puts it back when the autoplay config enables
     * restoring.
     */
    private int savedHeight = 0;
    public final PlayerOverlayButtonPlugin overlayView;
    private final SeekBarPlugin seekBar;
    public ScopeSnapshot injector8;

    /**
     * Last visibility chosen by ControlsVisibilityListener. It is reapplied to the bottom
     * container once a deferred layout completes.
     */
    public int controlsVisibility = View.VISIBLE;

    /**
     * Expandable player offset: 0 shows the overlay, negative values mean collapsed, and portrait
     * translation scales with 1 − offset.
     */
    public float offset;
    /**
     * True while offset is below zero; first bind and autoHideIfPlaying then keep the controls
     * hidden.
     */
    public boolean collapsed;

    public final View topView;
    public final SocialPlayerControlsPlugin playerControls;
    public final View bottomContainer;

    /** The host's environment, which must be an ExpandableEnvironment once the plugin is bound. */
    public PluginListener pluginContext;
    private final PlayerOffsetListener offsetListener;
    private final SocialPlayerControlsHeightListener heightListener;

    public SocialPlayerVideoControlsPlugin(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0, false);
        // Created first because the experiment, gatekeeper and autoplay lookups below read
        // services through it.
        injector8 = new ScopeSnapshot(3,ServiceLocator.get(this.getContext()));
        ViewBackgroundHelper.setBackground(this, getResources().getDrawable(R.drawable.livingroom_video_controls_background));
        final ControlsViewHolder controlsBar = ((ControlsViewHolder) findView(R.id.live_room_controls_container));
        topView = controlsBar.view;
        playerControls = ((SocialPlayerControlsPlugin) findView(R.id.live_room_player_controls));
        ((FullscreenButtonHost) findView(R.id.live_room_fullscreen_button_plugin))
                .setFullscreenButtonStub(controlsBar.fullscreenStub);
        final VideoQualityPlugin popoutButton = (VideoQualityPlugin) findView(R.id.live_room_popout_icon_plugin);
        popoutButton.setOtherSeekBarControls(controlsBar);
        popoutButton.setSurface(QualitySurface.SOCIAL_PLAYER);
        // The bottom container is the scroll view of the streaming view inflated from this stub
        // during construction.
        bottomContainer =  ((SocialPlayerStreamingUfiView) (Object) ((ViewStub) findView(R.id.live_room_stub)).inflate()).scrollView;
        // The end-screen stub is inflated when either experiment flag is on.
        if (((ExperimentConfig3) ((ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector8)).config).getBoolean(2306127297394380595L, ConfigDefaults.DEFAULT)||
                ((ExperimentConfig3) ((ConfigHolder2)ServiceLocator.getService(1, 33166, this.injector8)).config).getBoolean(284288180621106L,ConfigDefaults.DEFAULT))
            ((ViewStub) findView(R.id.endscreen_vb_stub)).inflate();
        // The persistent view stub is inflated only if the gatekeeper, reached through the
        // autoplay config's injector, is enabled.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((AutoplayConfig) ServiceLocator.getService(0, 25700, injector8)).injector)).isEnabled(289008349356960L))
            ((ViewStub) findView(R.id.social_player_persistent_view_stub)).inflate();
        findView(R.id.live_room_gradient_background);
        seekBar = (SeekBarPlugin) findView(R.id.player_seek_bar);
        overlayView =  (PlayerOverlayButtonPlugin) findViewById(R.id.player_overlay_button_plugin);
        findViewById(R.id.player_close_button_plugin);
        ((OverflowMenuPlugin) getPlugin(OverflowMenuPlugin.class)).shouldPauseVideo = false;

        // Created once so that reset removes the same instances that each bind registered.
        offsetListener = new PlayerOffsetListener(this);
        heightListener = new SocialPlayerControlsHeightListener(this);
        subscribeEvents(new SocialControlsAdBreakSubscriber(this), new TransitionEventSubscriber(this), new PlayerRefreshSubscriber(this));
    }

    /**
     * Moves the top view and bottom container down by the part of the container not yet revealed;
     * in landscape both sit at 0. Example: a height of 200 at offset 0.25 gives round(200 × 0.75)
     * = 150.
     */
    public static void updateTranslation(SocialPlayerVideoControlsPlugin plugin) {
        int measuredHeight = plugin.bottomContainer.getMeasuredHeight();
        if (measuredHeight == 0) {
            // Not measured yet: show it and apply the translation after the next layout pass.
            plugin.bottomContainer.setVisibility(View.VISIBLE);
            plugin.bottomContainer.getViewTreeObserver().addOnGlobalLayoutListener(new TranslationLayoutListener(plugin));
            return;
        }
        float translation;
        if (plugin.isLandscape()) {
            translation = 0;
        } else {
            translation = Math.round(measuredHeight * (1.0f - plugin.offset));
        }
        plugin.topView.setTranslationY(translation);
        plugin.bottomContainer.setTranslationY(translation);
    }

    /**
     * Throws if pluginContext is null and fails the cast if it is not an ExpandableEnvironment, so
     * bind and reset require the host to be set first.
     */
    private ExpandableEnvironment getExpandablePlayer() {
        PluginListener pluginListener = pluginContext;
        Preconditions.checkNotNull(pluginListener);
        return (ExpandableEnvironment) pluginListener;
    }

    /**
     * A collapsed player keeps the controls hidden. Otherwise this forces them visible rather than
     * auto-hiding them.
     */
    @Override
    public final void autoHideIfPlaying() {
        applyControlsState(this.collapsed ? VisibilityState2.HIDDEN : VisibilityState2.VISIBLE);
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Removes the listeners added in onParamsUpdated, so a rebind does not register them twice.
        getExpandablePlayer().heightListeners.remove(this.heightListener);
        getExpandablePlayer().removeOffsetListener(this.offsetListener);
        if (((AutoplayConfig) ServiceLocator.getService(0, 25700, injector8)).isRestoreEnabled()) {
            getLayoutParams().height = savedHeight;
        }
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams videoParams, boolean firstBind) {
        // The seek bar is detached and dropped from plugins before super.onParamsUpdated, so it is never
        // bound.
        if (firstBind) {
            this.seekBar.detach();
            // The plugins are the views inside this one, so the seek bar leaves them with its view.
            if (this.seekBar.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.seekBar.getParent()).removeView(this.seekBar);
            }
        }
        super.onParamsUpdated(videoParams, firstBind);
        getExpandablePlayer().addOffsetListener(this.offsetListener);
        getExpandablePlayer().heightListeners.add(this.heightListener);
        // Captured after the base bind, as the height that reset restores.
        savedHeight = getLayoutParams().height;
        // The channel position is read as a string from the video's extra data, so "0" gives 0 and
        // an absent key gives -1. A non-numeric value makes parseInt throw NumberFormatException.
        int positionInChannel = videoParams.videoData.getExtraData().get("position_in_channel")!=null ? Integer.parseInt((String) videoParams.videoData.getExtraData().get("position_in_channel")) : -1;

        if(overlayView!=null) {
            overlayView.setVisibility(offset==0?VISIBLE:GONE);
        }
        // On first bind, collapsed players hide the controls and live videos keep their current
        // state. Other videos stay visible when eligible for the watch entry point at channel
        // position 0, and auto-hide otherwise. The translation is then applied.
        if (firstBind) {
            if (this.collapsed) {
                applyControlsState(VisibilityState2.HIDDEN);
            } else if (!videoParams.videoData.isLive) {
                if(((WatchEntryPointEligibility) ServiceLocator.getService(2, 10250, this.injector8)).isEligible(videoParams)&& positionInChannel==0){
                    applyControlsState(VisibilityState2.VISIBLE);
                }
                else{
                    applyControlsState(VisibilityState2.AUTO_HIDE);
                }
            }
            updateTranslation(this);
        }
    }

    /**
     * Both show paths pass a ControlsVisibilityListener, so the bottom container and the controls'
     * accessibility follow each show or hide.
     */
    @Override
    public void showControlsDelayed(final int delayMs) {
        showControlsNow(this,delayMs,new ControlsVisibilityListener(this));
    }

    @Override
    public void showControlsAfter(final int delayMs) {
        showControlsInternal(delayMs,new ControlsVisibilityListener(this));
    }

    public final boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public int getContentView() {
        return R.layout.social_player_video_controls;
    }

    /**
     * Returns how far the bottom container's top edge (top view y minus container height) lies
     * above the video bottom, as zero or a negative number. Example: top view at 900, container
     * 300 and video bottom 700 give 600 − 700 = −100. With no player, or with the edge below the
     * video bottom, it returns 0.
     */
    @Override
    public int getControlsOverlappingBottomOffset() {
        int overlap = 0;
        if (this.richVideoPlayer == null) {
            return 0;
        }
        Rect rect = this.richVideoPlayer.getVideoContainerBounds();
        int height = ((int) this.topView.getY()) - this.bottomContainer.getHeight();
        if (height <= rect.bottom) {
            overlap = height - rect.bottom;
        }
        return overlap;
    }

    @Override
    public String getLogContextTag() {
        return "SocialPlayerVideoControlsPlugin";
    }

    public UpNextPlaceholderPlugin getUpNextPlaceholderPlugin() {
        return (UpNextPlaceholderPlugin) (Object) getPlugin(UpNextPlaceholderPlugin.class);
    }

    /**
     * When the autoplay config says to skip, only the translation is recomputed for the new
     * orientation, and the base handling does not run.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        if (((AutoplayConfig) ServiceLocator.getService(0, 25700, this.injector8)).shouldSkipUpdate()) {
            updateTranslation(this);
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }
}
