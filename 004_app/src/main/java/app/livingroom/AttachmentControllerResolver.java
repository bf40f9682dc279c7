/*
 * Maps attachment styles to providers of attachment controllers and picks one for a story's style
 * list. Three styles share the default provider and two share the event provider. findController
 * walks the list in order and asks the provider of the first mapped style for its controller.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AttachmentControllerResolver {
    public final Map<GraphQLStoryAttachmentStyle, ManagedProvider> styleToControllers;

    public AttachmentControllerResolver(ManagedProvider defaultController, ManagedProvider eventController) {
        // ImmutableMap.of rejects null values, so both providers must be non-null. A style missing
        // from this map never selects a controller.
        this.styleToControllers = ImmutableMap.of(GraphQLStoryAttachmentStyle.OG_COMPOSER_SIMPLE, defaultController, GraphQLStoryAttachmentStyle.FALLBACK, defaultController, GraphQLStoryAttachmentStyle.AVATAR, defaultController, GraphQLStoryAttachmentStyle.MINUTIAE_EVENT, eventController, GraphQLStoryAttachmentStyle.EVENT, eventController);
    }

    /**
     * The order of the list sets the priority: for [AVATAR, EVENT] the loop stops at AVATAR and
     * the default provider answers. An empty list, or one with no mapped style, returns null, and
     * the presenter turns that into a failed future.
     */
    public final MinutiaeAttachmentController findController(List<GraphQLStoryAttachmentStyle> styleList) {
        GraphQLStoryAttachmentStyle bestMatchingStyle = null;
        Iterator it = styleList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) it.next();
            if (this.styleToControllers.containsKey(style)) {
                bestMatchingStyle = style;
                break;
            }
        }
        if (bestMatchingStyle == null) {
            return null;
        }
        return (MinutiaeAttachmentController) this.styleToControllers.get(bestMatchingStyle).get();
    }
}
