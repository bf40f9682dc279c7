package app.livingroom;

import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps whether the channel feed was dismissed, and tells the listeners added to it each time it
 * is; it also keeps the full-screen player handed over when its host closed for a living room
 * entry (service 32794).
 */
public final class ChannelFeedController {
    public boolean dismissed;
    public VideoPlayer4 player;
    public boolean hasPlayer;
    public final List<Runnable> dismissListeners = new CopyOnWriteArrayList<>();

    /*
     * While a channel feed is open: its fullscreen view and window, its stories, the video it
     * plays and whether that plays in fullscreen. The views are held weakly.
     */
    public ScopeSnapshot injectionContext;
    public ChannelFullscreenLauncher launcher;
    public WeakReference fullscreenViewRef;
    public WeakReference fullscreenCallbackRef;
    public WeakReference exitListenerRef;
    public Window window;
    public ChannelFeedAdGapController storyList;
    public String currentVideoId;
    public PlayerOrigin playerOrigin;
    public ChannelVideoView activeVideoView;
    public ChannelVideoView pendingVideoView;
    public AttachedVideoPlayer attachedPlayer;
    public BackPressHandler backPressListener;
    public BackPressHandler secondaryBackPressListener;
    public long backPressedTime;
    public int orientation = 1;
    public boolean isFullscreen;
    public boolean exitRequested;
    public boolean sessionStarted;
    public boolean isPausedByFlyout;

    public ChannelFeedController() {
    }

    public ChannelFeedController(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(2, injector);
    }

    /** The video view playing now: the active one, else the one about to play. */
    public static ChannelVideoView getVideoView(ChannelFeedController controller) {
        return controller.activeVideoView != null ? controller.activeVideoView : controller.pendingVideoView;
    }

    public static AttachedVideoPlayer getAttachedPlayer(ChannelFeedController controller) {
        return controller.attachedPlayer;
    }

    /** The params of the video playing now, from its view or its attached player; null for none. */
    public static RichVideoPlayerParams getPlayerParams(ChannelFeedController controller) {
        ChannelVideoView view = getVideoView(controller);
        if (view != null && view.getRichVideoPlayer() != null) {
            return view.getRichVideoPlayer().getRichVideoPlayerParams();
        }
        AttachedVideoPlayer player = controller.attachedPlayer;
        return player != null ? player.getRichVideoPlayerParams() : null;
    }

    /** Pauses the playing video while a flyout covers it, and plays it again once it is gone. */
    public static void refresh(ChannelFeedController controller) {
        ChannelVideoView view = getVideoView(controller);
        if (view == null || view.getRichVideoPlayer() == null) {
            return;
        }
        if (controller.isPausedByFlyout) {
            view.getRichVideoPlayer().pause(PlayReason.BY_FLYOUT);
        } else if (controller.sessionStarted) {
            view.getRichVideoPlayer().play(PlayReason.BY_FLYOUT);
        }
    }

    /** Leaves fullscreen: the fullscreen view is hidden and the exit listener told where playback goes. */
    public static void exitFullscreen(ChannelFeedController controller, PlayerType exitTo) {
        controller.isFullscreen = false;
        ChannelFullscreenView view = controller.fullscreenViewRef != null ? (ChannelFullscreenView) controller.fullscreenViewRef.get() : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        RootExitListener listener = controller.exitListenerRef != null ? (RootExitListener) controller.exitListenerRef.get() : null;
        if (listener != null) {
            listener.onFullscreenExited(exitTo);
        }
    }

    /** A turn to landscape while a video plays takes it to fullscreen; a turn back leaves it. */
    public final void onOrientationChanged(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        RootFullscreenCallback callback = fullscreenCallbackRef != null ? (RootFullscreenCallback) fullscreenCallbackRef.get() : null;
        if (orientation == 2 && !isFullscreen && getVideoView(this) != null) {
            isFullscreen = true;
            if (callback != null) {
                callback.onFullscreenChanged(true);
            }
        } else if (orientation == 1 && isFullscreen) {
            exitFullscreen(this, PlayerType.CHANNEL_FEED_PLAYER);
            if (callback != null) {
                callback.onFullscreenChanged(false);
            }
        }
    }

    public static void notifyDismissed(ChannelFeedController controller) {
        for (Runnable listener : controller.dismissListeners) {
            listener.run();
        }
    }
}
