/*
 * Full-screen video plugin that hosts a NetworkErrorBanner from its own layout and ties the
 * banner's connectivity listener to the plugin lifecycle. Each params update resets the banner and
 * registers its state. onDetach unregisters the listener only when it is registered, then clears
 * the flag.
 */
package com.facebook.feed.video.fullscreen;

import app.livingroom.ErrorBannerState;
import app.livingroom.NetworkErrorBanner;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;

import android.content.Context;
import android.util.AttributeSet;

public class FullScreenNetworkErrorBannerPlugin extends RichVideoPlayerPlugin {
    private NetworkErrorBanner errorBanner;

    @Override
    public final void onDetach() {
        ErrorBannerState bannerState = errorBanner.state;
        // The flag makes a detach without an earlier update, or a second detach, do nothing.
        if (bannerState.registered) {
            bannerState.connectivityMonitor.unregister(bannerState.listener);
            bannerState.registered = false;
        }
    }

    @Override
    public String getLogContextTag() {
        return "FullScreenNetworkErrorBannerPlugin";
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean arePlayerStatesConsistent) {
        // The reset comes before registration, so each new video starts with a cleared banner.
        errorBanner.reset();
        errorBanner.state.register();
    }

    public FullScreenNetworkErrorBannerPlugin(Context context) {
        this(context, null, 0);
    }

    private FullScreenNetworkErrorBannerPlugin(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        setContentView(2132214636);
        errorBanner = (NetworkErrorBanner)findChildView(2131299512);
    }
}
