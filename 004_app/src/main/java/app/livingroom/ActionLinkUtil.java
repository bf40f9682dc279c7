package app.livingroom;

import android.net.Uri;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** Action links of a story or attachment held as a plain unit value, and checks on their URLs. */
public final class ActionLinkUtil {
    private ActionLinkUtil() {
    }

    /** The first link of the given type on the unit, a story or an attachment; null for anything else. */
    public static GraphQLStoryActionLink findActionLink(Object unit, String typeName) {
        if (unit instanceof GraphQLStoryAttachment) {
            return ActionLinkFinder.find((GraphQLStoryAttachment) unit, typeName);
        }
        if (unit instanceof GraphQLStory) {
            return ActionLinkFinder.find((GraphQLStory) unit, typeName);
        }
        return null;
    }

    public static GraphQLStoryActionLink findLink(Object unit, String typeName) {
        return findActionLink(unit, typeName);
    }

    public static GraphQLStoryActionLink getActionLink(Object unit, String typeName) {
        return findActionLink(unit, typeName);
    }

    /** The attachment's first action link. */
    public static GraphQLStoryActionLink firstActionLink(Object unit) {
        return unit instanceof GraphQLStoryAttachment ? ActionLinkFinder.find((GraphQLStoryAttachment) unit) : null;
    }

    public static GraphQLStoryActionLink getActionLink(GraphQLStoryAttachment attachment) {
        return ActionLinkFinder.find(attachment);
    }

    /** A link that can be opened: a non-empty URL with a scheme. */
    public static boolean isValidLink(String url) {
        return url != null && !url.isEmpty() && Uri.parse(url).getScheme() != null;
    }
}
