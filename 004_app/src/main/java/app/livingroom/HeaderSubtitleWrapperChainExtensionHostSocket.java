/*
 * Bundles a FeedStoryPluginHost, the spec index of HeaderSubtitleWrapperChainExtensionHostSpec and
 * positional args, which HeaderSubtitleWrapperComponent.onCreateLayout passes to invokeChained to
 * get its root.
 */
package app.livingroom;

import android.content.Context;

public final class HeaderSubtitleWrapperChainExtensionHostSocket extends ComponentExtension {
    public final Object[] args;
    public final int socketSpecId = HostSpecIndexer.getSpecIndex("HeaderSubtitleWrapperChainExtensionHostSpec");
    public final FeedStoryPluginHost socketProvider;

    public HeaderSubtitleWrapperChainExtensionHostSocket(Context context, String name, Object[] args) {
        this.socketProvider = new FeedStoryPluginHost(context, name);
        this.args = args;
    }
}
