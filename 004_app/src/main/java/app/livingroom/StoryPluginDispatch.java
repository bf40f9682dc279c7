package app.livingroom;

import android.content.Context;

/**
 * Routes a plugin call by plugin position (0, 1 or 2) and method id. Each position has its own set
 * of method ids, and an id from another position is rejected.
 *
 * <p>The positions are the plugin lists of "NewsFeedRenderExtensions" (see PluginListIterator):
 * 0 the context explanation selector (ContextExplanationSocket), 1 the header actor chain
 * (PluginListAltItem) and 2 the header subtitle wrapper chain (PluginListItem). Each plugin is the
 * same one the plugin host runs for that socket, so its work is done by the host
 * (FeedStoryPluginHost.isPluginNeeded and resolvePlugin):
 * <ul>
 *   <li>0 and 1: the approved explanation header (host plugin 65); 256 and 257: the unapproved
 *   extensions selector (68).</li>
 *   <li>512 and 513: the actor's presence dot (94); 768 and 769: the actor's story ring (95).</li>
 *   <li>1024 and 1025: the header title (98); 1280 and 1281: the native template title (99); 1536
 *   and 1537: the subtitle (100).</li>
 * </ul>
 */
public final class StoryPluginDispatch {
    private static final String EXPLANATION_SOCKET = "ContextExplanationSelectorExtensionHostSpec";

    /**
     * args[0] is always the plugin's options object. For ids that render at positions 1 and 2,
     * args[1] is the incoming builder or component. The even ids (0, 256, 512, 768, 1024, 1280,
     * 1536) return a Boolean, and the id one above each returns the rendered builder or component.
     */
    public static Object dispatchPluginMethod(
            int pluginPosition,
            int pluginMethodId,
            PluginListIterator pluginList,
            Context context,
            Object... args) {

        switch (pluginPosition) {
        case 0: {
            ContextExplanationSocket options = (ContextExplanationSocket) args[0];
            FeedStoryPluginHost host = new FeedStoryPluginHost(options.mContext, options.getSocketName());
            int socketId = HostSpecIndexer.getSpecIndex(EXPLANATION_SOCKET);
            // The selector socket's order: the render context, the story, its environment and the
            // gatekeepers.
            Object[] hostArgs = {options.mRenderer, options.mStoryProps, options.mCollector, options.mGatekeepers};
            switch (pluginMethodId) {
            case 0:
                return host.isPluginNeeded(socketId, EXPLANATION_SOCKET, 65, hostArgs);
            case 1:
                return host.resolvePlugin(socketId, EXPLANATION_SOCKET, 65, hostArgs);
            case 256:
                return host.isPluginNeeded(socketId, EXPLANATION_SOCKET, 68, hostArgs);
            case 257:
                return host.resolvePlugin(socketId, EXPLANATION_SOCKET, 68, hostArgs);
            default:
                throw new IllegalArgumentException("method not found");
            }
        }
        case 1: {
            PluginListAltItem options = (PluginListAltItem) args[0];
            String socket = PluginListAltItem.chainSpec();
            // The incoming builder is the chained value, the last of the socket's arguments.
            Object[] hostArgs = options.chainArgs(args.length > 1 ? args[1] : null);
            switch (pluginMethodId) {
            case 512:
                return options.host.isPluginNeeded(options.specIndex, socket, 94, hostArgs);
            case 513:
                return options.host.resolvePlugin(options.specIndex, socket, 94, hostArgs);
            case 768:
                return options.host.isPluginNeeded(options.specIndex, socket, 95, hostArgs);
            case 769:
                return options.host.resolvePlugin(options.specIndex, socket, 95, hostArgs);
            default:
                throw new IllegalArgumentException("method not found");
            }
        }
        case 2: {
            PluginListItem options = (PluginListItem) args[0];
            String socket = PluginListItem.chainSpec();
            Object[] hostArgs = options.chainArgs(args.length > 1 ? args[1] : null);
            switch (pluginMethodId) {
            case 1024:
                return options.host.isPluginNeeded(options.specIndex, socket, 98, hostArgs);
            case 1025:
                return options.host.resolvePlugin(options.specIndex, socket, 98, hostArgs);
            case 1280:
                return options.host.isPluginNeeded(options.specIndex, socket, 99, hostArgs);
            case 1281:
                return options.host.resolvePlugin(options.specIndex, socket, 99, hostArgs);
            case 1536:
                return options.host.isPluginNeeded(options.specIndex, socket, 100, hostArgs);
            case 1537:
                return options.host.resolvePlugin(options.specIndex, socket, 100, hostArgs);
            default:
                throw new IllegalArgumentException("method not found");
            }
        }
        default:
            throw new IllegalArgumentException("pluginMethodId: " + pluginMethodId);
        }
    }
}
