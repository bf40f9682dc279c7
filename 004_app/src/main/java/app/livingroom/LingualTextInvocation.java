package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the FeedStoryLingualTextSelectorExtensionHostSpec socket, which pick the text of a story in the viewer's language: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class LingualTextInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public LingualTextInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("FeedStoryLingualTextSelectorExtensionHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
