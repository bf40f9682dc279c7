package app.livingroom;

import android.content.Context;

/**
 * One call into the plugins of the StoryExplanationHeaderExtensionHostSpec socket, which pick the explanation over a story: the socket's index, the host that
 * dispatches to its plugins and the arguments they read.
 */
public final class ExplanationHeaderInvocation {
    public final int socket;
    public final FeedStoryPluginHost dispatcher;
    public final Object[] arguments;

    public ExplanationHeaderInvocation(Context context, String hostName, Object[] arguments) {
        this.socket = HostSpecIndexer.getSpecIndex("StoryExplanationHeaderExtensionHostSpec");
        this.dispatcher = new FeedStoryPluginHost(context, hostName);
        this.arguments = arguments;
    }
}
