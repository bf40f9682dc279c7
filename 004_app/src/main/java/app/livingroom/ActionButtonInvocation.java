package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the FeedStoryHeaderActionButtonSelectorExtensionHostSpec socket, which pick the action button of a story header: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class ActionButtonInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public ActionButtonInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("FeedStoryHeaderActionButtonSelectorExtensionHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
