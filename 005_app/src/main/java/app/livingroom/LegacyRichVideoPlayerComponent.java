/*
 * Mounts a ChannelVideoView that holds a new RichVideoPlayer, sets the player up on mount and
 * detaches it on unmount. onMount records the view in persistentState, applies origin and type,
 * sets the callback listener, attaches the plugins, then loads the params, and only after that
 * mutes or plays. onUnmount clears the record only while it still points at this view, and resets
 * the player unless keepAlive is set.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The rich video player component's player when the video does not play through Groot: it mounts
 * a rich video player, puts the selector's plugins on it, loads it with the video's params and
 * plays it from the start position when asked to autoplay.
 */
public final class LegacyRichVideoPlayerComponent extends BaseComponent {
    public PluginSelectorFactory pluginSelectorFactory;
    public RichVideoPlayerProvider playerProvider;
    public PlayerHandler handler;
    public PlayerOrigin playerOrigin;
    public RichVideoPlayerParams videoParams;
    public PlayerExtras extras;
    public PlayerInfoLevel infoLevel;
    public VideoControllerBase videoViewController;
    public boolean showControls;
    public boolean showPreview;
    public boolean keepAlive;
    public int startPosition;
    public VideoProgressListener progressListener;
    public VideoErrorListener errorListener;
    public float aspectRatio;
    public ViewportTracker viewportTracker;
    public EventHandler eventHandler;
    public RichVideoPlayerCallbackListener callbackListener;
    public List lifecycleListeners;
    public List grootListeners;
    public List plugins;
    public List extraPlugins;
    public PlayerConfig playerConfig;
    public PlayerOverlayConfig overlayConfig;
    public PlayerType playerType;
    public boolean forceMuted;
    public EventBusHolder eventBusHolder;
    public InactivePlaybackController playbackController;
    public EventHandler playbackStateHandler;
    /** Where the mounted player view is recorded, so a tap or a later bind finds the player. */
    public PersistentState persistentState;
    public PluginListener pluginEnvironment;

    public LegacyRichVideoPlayerComponent(Context context) {
        super("LegacyRichVideoPlayerComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        // Each mounted view gets its own player, so a player's state stays with its view until
        // unmount resets it.
        ChannelVideoView view = new ChannelVideoView(context);
        view.setRichVideoPlayer(new RichVideoPlayer(context));
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ChannelVideoView view = (ChannelVideoView) content;
        RichVideoPlayer player = view.getRichVideoPlayer();
        if (persistentState != null) {
            // Held weakly, so the record does not by itself keep an unmounted view alive.
            persistentState.playerViewRef = new WeakReference(view);
        }
        if (playerOrigin != null) {
            player.setPlayerOrigin(playerOrigin);
        }
        if (playerType != null) {
            player.setPlayerType(playerType);
        }
        player.setRichVideoPlayerCallbackListener(callbackListener);
        // Plugins need both a selector factory and params; without params the player is left with
        // no plugins and nothing loaded.
        if (pluginSelectorFactory != null && videoParams != null) {
            RichVideoPlayerPluginSelector.attachPlugins(pluginSelectorFactory.create(), player, videoParams, pluginEnvironment, true);
        }
        if (videoParams != null) {
            player.setParams(videoParams);
            // Mute comes before play, so a forced-muted autoplay starts without sound.
            if (forceMuted) {
                player.setMuted(true, PlayReason.BY_AUTOPLAY);
            }
            // Autoplay needs videoPlayerParams to be present with shouldAutoPlay set; otherwise
            // the video is loaded but waits.
            if (videoParams.videoPlayerParams != null && videoParams.videoPlayerParams.shouldAutoPlay) {
                player.play(PlayReason.BY_AUTOPLAY, startPosition);
            }
        }
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ChannelVideoView view = (ChannelVideoView) content;
        RichVideoPlayer player = view.getRichVideoPlayer();
        // Compares by identity: if a later mount has already recorded another view, that record is
        // kept.
        if (persistentState != null && persistentState.playerViewRef != null && persistentState.playerViewRef.get() == view) {
            persistentState.playerViewRef = null;
        }
        // Drops the listener so a recycled view stops reporting to this component's callback.
        player.setRichVideoPlayerCallbackListener(null);
        // With keepAlive the player keeps its loaded video and position across the unmount.
        if (!keepAlive) {
            player.reset();
        }
    }
}
