/*
 * Scans an attachment's action links in order and returns the first whose URL looks like a
 * messenger link, or null if none does.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.google.common.collect.ImmutableList;

/** Finds the messenger action link of a photos feed story's attachment. */
public final class PhotosFeedFragment_Messenger {
    public static GraphQLStoryActionLink findMessengerActionLink(GraphQLStoryAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        ImmutableList links = attachment.getActionLinks();
        if (links == null) {
            return null;
        }
        for (int i = 0; i < links.size(); i++) {
            GraphQLStoryActionLink link = (GraphQLStoryActionLink) links.get(i);
            // Null links and links with a null URL are passed over.
            String url = link != null ? link.getUrl() : null;
            if (url != null && (url.startsWith("fb-messenger") || url.contains("m.me/") || url.contains("messenger.com"))) {
                return link;
            }
        }
        return null;
    }
}
