package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks the plugins a rich video player carries for each kind of video. Subclasses fill the
 * per-kind lists in their constructors and add optional plugins per session; plugin instances
 * made on request are kept in pluginMap by class name.
 */
public class RichVideoPlayerPluginSelector {
    public static final ImmutableSet CAST_PLAYER_TYPES = ImmutableSet.of(PlayerType2.REGULAR_VIDEO, PlayerType2.LIVE_VIDEO, PlayerType2.PREVIOUSLY_LIVE_VIDEO);
    public static final ImmutableSet ensurePluginsOnInitPlayer = ImmutableSet.of(PlayerType2.REGULAR_VIDEO, PlayerType2.PREVIOUSLY_LIVE_VIDEO, PlayerType2.REGULAR_360_VIDEO);
    public static final ImmutableSet MATURE_CONTENT_VIDEO_TYPES = ImmutableSet.of(PlayerType2.REGULAR_VIDEO, PlayerType2.PREVIOUSLY_LIVE_VIDEO, PlayerType2.REGULAR_360_VIDEO, PlayerType2.ANIMATED_GIF_VIDEO);
    public final Context context;
    public final HashMap pluginMap = new HashMap();
    public PlayerOrigin richVideoPlayerEventListener = PlayerOrigin.DEFAULT;
    public ImmutableList emptyPlugins;
    public boolean hasPlayerParams;
    public Boolean hasLiveCommentsPlugin = Boolean.FALSE;
    public ImmutableList socialPlayerPlugins = ImmutableList.of();
    public ImmutableList regularPlugins = ImmutableList.of();
    public ImmutableList ensurePluginsDelayed;
    public ImmutableList previouslyLivePlugins;
    public ImmutableList addInlinePlugins;
    public ImmutableList ensurePlugins;
    public ImmutableList livePlugins360;
    public ImmutableList ensurePluginsAfterPlay;
    public ImmutableList channelPlugins;
    public ImmutableList animatedGifPlugins;
    private ImmutableList basePlugins;

    public RichVideoPlayerPluginSelector(Context context) {
        this.context = context;
    }

    /** Sets the plugin classes its factory leaves out; a selector that leaves none out keeps them all. */
    public void setPluginSet(ImmutableSet pluginSet) {
    }

    /**
     * Readies the plugins for the given params ahead of mounting: at once, or on the main thread
     * when called from elsewhere (deferred).
     */
    public final void setRichVideoPlayer(PlayerOrigin origin, Context context, RichVideoPlayerParams params, boolean deferred, boolean animate) {
        if (deferred) {
            new Handler(Looper.getMainLooper()).post(new PluginSelectorStateRunnable(this, origin, params, deferred, animate));
        } else {
            ensurePluginsDelayed(this, origin, params, deferred, animate);
        }
    }

    /** Makes the kind's plugins and the session's optional ones, so the mount finds them cached. */
    public static void ensurePluginsDelayed(RichVideoPlayerPluginSelector selector, PlayerOrigin origin, RichVideoPlayerParams params, boolean deferred, boolean animate) {
        if (origin != null) {
            selector.richVideoPlayerEventListener = origin;
        }
        PlayerType2 playerType = selector.getPlayerType(params);
        selector.getPluginsForPlayerType(playerType, true);
        selector.getOptionalPluginsAfterInitPlayer(null, params, playerType, true);
    }

    /**
     * Lays over the player, in the environment, the plugins the selector picks for the params' kind
     * of video, and the session's optional ones too when withOptional; true when it picked any.
     */
    public static boolean attachPlugins(RichVideoPlayerPluginSelector selector, RichVideoPlayer player, RichVideoPlayerParams params, PluginListener environment, boolean withOptional) {
        player.setPluginEnvironment(environment);
        PlayerType2 playerType = selector.getPlayerType(params);
        List plugins = new ArrayList(selector.getPluginsForPlayerType(playerType, true));
        if (withOptional) {
            plugins.addAll(selector.getOptionalPluginsAfterInitPlayer(player, params, playerType, true));
        }
        for (Object plugin : plugins) {
            if (plugin instanceof View) {
                player.addPlugin((View) plugin);
            }
        }
        return !plugins.isEmpty();
    }

    /** The plugins every kind of video carries; made once, on first request. */
    public ImmutableList createPlugins() {
        return ImmutableList.of();
    }

    /** The kind of video the player shows now, judged from the params it holds. */
    public PlayerType2 resolvePlayerType(RichVideoPlayer player) {
        return getPlayerType(player.getRichVideoPlayerParams());
    }

    /** The kind of video the params describe; unknown without params. */
    public PlayerType2 getPlayerType(RichVideoPlayerParams params) {
        if (params == null) {
            return PlayerType2.UNKNOWN_VIDEO;
        }
        return PlayerType2.REGULAR_VIDEO;
    }

    /** The plugins the player must carry for the kind of video: base plugins first when forAll. */
    public ImmutableList getPluginsForPlayerType(PlayerType2 playerType, boolean forAll) {
        ImmutableList.Builder builder = ImmutableList.builder();
        if (forAll) {
            if (this.basePlugins == null) {
                this.basePlugins = createPlugins();
            }
            builder.addAll(this.basePlugins);
        }
        ImmutableList kindPlugins = pluginsOfKind(playerType);
        if (kindPlugins != null) {
            builder.addAll(kindPlugins);
        }
        return builder.build();
    }

    private ImmutableList pluginsOfKind(PlayerType2 playerType) {
        switch (playerType) {
            case LIVE_VIDEO:
            case LIVE_LINEAR_VIDEO_CHANNEL:
                return this.ensurePluginsDelayed;
            case PREVIOUSLY_LIVE_VIDEO:
                return this.previouslyLivePlugins;
            case REGULAR_360_VIDEO:
                return this.addInlinePlugins;
            case LIVE_360_VIDEO:
                return this.ensurePlugins;
            case PREVIEW_VIDEO:
                return this.ensurePluginsAfterPlay;
            case LIVE_TV:
                return this.channelPlugins;
            case PREVIOUSLY_LIVE_TV:
                return this.animatedGifPlugins;
            case UNKNOWN_VIDEO:
                return null;
            default:
                return this.regularPlugins;
        }
    }

    /** The plugins a freshly made player gets: the base plugins and the regular kind's. */
    public ImmutableList getInlinePlugins(boolean forAll) {
        return getPluginsForPlayerType(PlayerType2.REGULAR_VIDEO, forAll);
    }

    /** Plugins attached once the player has been set up; none unless a subclass names them. */
    public ImmutableList getLazyPlugins(boolean forAll) {
        return ImmutableList.of();
    }

    /** Plugins attached after a delay, once the first frame shows; none unless a subclass names them. */
    public ImmutableList getDeferredPlugins(boolean forAll) {
        return ImmutableList.of();
    }

    /** The plugin classes the player must already hold in this state; the seeded list by default. */
    public ImmutableList getPluginsForState(PlayerType2 playerType, RichVideoPlayer player) {
        return this.emptyPlugins != null ? this.emptyPlugins : ImmutableList.of();
    }

    public ImmutableList getPluginsAfterInitPlayer(RichVideoPlayerParams params) {
        return getLazyPlugins(true);
    }

    /** Per-session plugins beside the kind's list; none by default. */
    public ImmutableList getOptionalPluginsAfterInitPlayer(RichVideoPlayer player, RichVideoPlayerParams params, PlayerType2 playerType, boolean forAll) {
        return ImmutableList.of();
    }

    /** A single plugin standing in for the kind's video plugin; none by default. */
    public RichVideoPlayerPlugin createPluginForType(PlayerType2 playerType) {
        return null;
    }

    public boolean isAutoplayEligible(PlayerType2 playerType, RichVideoPlayerParams params, PlayerOrigin origin) {
        return CAST_PLAYER_TYPES.contains(playerType);
    }
}
