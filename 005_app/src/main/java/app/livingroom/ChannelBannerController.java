/*
 * Drives the banner through static methods over its public fields. update builds the view once the
 * channel has videos. show and hide change its visibility and tell the listener only when the
 * visibility actually changes. reset clears the videos flag and drops pending work on the handler.
 * show does nothing until update has built the view.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The channel's banner over the feed: shown once the channel has videos, hidden when it is left.
 */
public final class ChannelBannerController {
    public final ScopeSnapshot injectionContext;
    public final ChannelLoadingView holder;
    public final ChannelViewportController viewportController;
    public final Handler handler;
    public final ViewerContext viewerContext;
    public RootBannerListener listener;
    public View view;
    public boolean hasVideos;
    public boolean shown;

    public ChannelBannerController(APAProviderShape0S0000000 provider, ChannelLoadingView holder, RootBannerListener listener,
            ChannelViewportController viewportController, Handler handler, ViewerContext viewerContext) {
        this.injectionContext = new ScopeSnapshot(2, provider);
        this.holder = holder;
        this.listener = listener;
        this.viewportController = viewportController;
        this.handler = handler;
        this.viewerContext = viewerContext;
    }

    /** Builds the banner's view the first time the channel has videos. */
    public static void update(ChannelBannerController controller) {
        // This needs videos, no view yet and a holder. The view is fetched once and kept, so later
        // updates do nothing.
        if (controller.hasVideos && controller.view == null && controller.holder != null) {
            controller.view = controller.holder.getView();
        }
    }

    public static void show(ChannelBannerController controller) {
        // The shown flag stops repeated calls from telling the listener twice. hide relies on the
        // same flag.
        if (controller.view != null && !controller.shown) {
            controller.view.setVisibility(View.VISIBLE);
            controller.shown = true;
            if (controller.listener != null) {
                controller.listener.onBannerVisibilityChanged(true);
            }
        }
    }

    public static void hide(ChannelBannerController controller) {
        if (controller.view != null && controller.shown) {
            controller.view.setVisibility(View.GONE);
            controller.shown = false;
            if (controller.listener != null) {
                controller.listener.onBannerVisibilityChanged(false);
            }
        }
    }

    /**
     * The view and the shown flag are kept, so a banner that is showing stays shown after reset.
     * Passing null as the token removes every callback and message on the handler.
     */
    public static void reset(ChannelBannerController controller) {
        controller.hasVideos = false;
        controller.handler.removeCallbacksAndMessages(null);
    }
}
