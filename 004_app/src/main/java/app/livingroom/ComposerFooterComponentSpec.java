/*
 * Bundles a plugin host for the given context and name with the argument array and the host spec's
 * index, which the footer controller passes to invokeFirst.
 */
package app.livingroom;

import android.content.Context;

public final class ComposerFooterComponentSpec extends ComponentExtension {
    public final int specIndex = HostSpecIndexer.getSpecIndex("ComposerFeedFooterAttachmentExtensionHostSpec");
    public final FeedStoryPluginHost pluginHost;
    public final Object[] args;

    public ComposerFooterComponentSpec(Context context, String str, Object[] objArr) {
        this.pluginHost = new FeedStoryPluginHost(context, str);
        this.args = objArr;
    }
}
