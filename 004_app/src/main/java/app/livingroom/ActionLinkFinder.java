/*
 * Looks up action links on attachments and stories. Every public method ends in first, which walks
 * the link list in order and returns the first non-null link, or the first whose GraphQL type name
 * matches one of the given names. The many named lookups only delegate and give identical results.
 * A null attachment, story or list, or no match, gives null.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import java.util.List;

/**
 * Finds the action links (call-to-action buttons) on attachments and stories: the first one, or
 * the first of a given GraphQL type name such as "LeadGenActionLink".
 */
public final class ActionLinkFinder {
    private ActionLinkFinder() {
    }

    /**
     * List order decides, not name order: for links [LeadGen, Follow] and names ("Follow",
     * "LeadGen") the LeadGen link is returned.
     */
    private static GraphQLStoryActionLink first(List<?> links, String... typeNames) {
        if (links == null) {
            return null;
        }
        for (Object o : links) {
            // Each element is cast, so a list holding anything but action links throws
            // ClassCastException.
            GraphQLStoryActionLink link = (GraphQLStoryActionLink) o;
            // Null entries are skipped, so a list of only nulls returns null even with no names
            // given.
            if (link == null) {
                continue;
            }
            // Only a call with no names at all takes this branch; one null name still counts as a
            // name, so find(attachment, null) returns null, not the first link.
            if (typeNames.length == 0) {
                return link;
            }
            for (String typeName : typeNames) {
                // A link whose own type name is null never matches any name.
                if (typeName != null && typeName.equals(link.getTypeName())) {
                    return link;
                }
            }
        }
        return null;
    }

    /** The attachment's first action link, its default call to action. */
    public static GraphQLStoryActionLink find(GraphQLStoryAttachment attachment) {
        // Passes no names, so the result is simply the first non-null link.
        return attachment == null ? null : first(attachment.getActionLinks());
    }

    public static GraphQLStoryActionLink find(GraphQLStoryAttachment attachment, String typeName) {
        return attachment == null ? null : first(attachment.getActionLinks(), typeName);
    }

    public static GraphQLStoryActionLink find(GraphQLStory story, String typeName) {
        return story == null ? null : first(story.getActionLinks(), typeName);
    }

    /**
     * This and the other differently named lookups through findAttachmentActionLink add nothing to
     * find; pick any, they return the same link.
     */
    public static GraphQLStoryActionLink findActionLink(GraphQLStoryAttachment attachment) {
        return find(attachment);
    }

    public static GraphQLStoryActionLink findActionLink(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    public static GraphQLStoryActionLink findActionLink(GraphQLStory story, String typeName) {
        return find(story, typeName);
    }

    public static GraphQLStoryActionLink findLink(GraphQLStoryAttachment attachment) {
        return find(attachment);
    }

    public static GraphQLStoryActionLink findLink(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    public static GraphQLStoryActionLink findDefaultLink(GraphQLStoryAttachment attachment) {
        return find(attachment);
    }

    public static GraphQLStoryActionLink findLinkByType(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    public static GraphQLStoryActionLink findActionLinkByType(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    public static GraphQLStoryActionLink findNamedActionLink(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    public static GraphQLStoryActionLink findAttachmentActionLink(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName);
    }

    /**
     * Works on a bare list, so callers holding links from elsewhere get the same first-match rule.
     */
    public static GraphQLStoryActionLink find(List<?> links, String typeName) {
        return first(links, typeName);
    }

    /** Whether the attachment carries an action link of the given type. */
    public static boolean hasType(GraphQLStoryAttachment attachment, String typeName) {
        return find(attachment, typeName) != null;
    }

    /** The first link whose type is any of the given names. */
    public static GraphQLStoryActionLink findActionLinkFromNames(GraphQLStoryAttachment attachment, String[] typeNames) {
        // An empty array behaves like find(attachment) and returns the first non-null link.
        return attachment == null ? null : first(attachment.getActionLinks(), typeNames);
    }
}
