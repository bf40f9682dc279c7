package app.livingroom;

import android.content.Context;

/** Launches the channel feed of a subscribe request in the full-screen host of a context (service 32801). */
public final class SubscribeLauncher {
    public SubscribeLauncher(InjectorContext injector) {
    }

    public void launch(Context context, SubscribeRequest request) {
        new ChannelFeedClickListener(ServiceLocator.get(context), request.params, request.transitionCallback, null, request.videoHost, request.launchListener).handleClick();
    }
}
