package app.livingroom;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The profile a story's attachment links to: the page or person its node is (binding 16937). */
public final class AttachmentProfileLinks {
    public AttachmentProfileLinks() {
    }

    /**
     * The first attachment whose node is a page or a user, or null when there is none. With
     * includeShared, the attachments of the story it shares count too.
     */
    public static GraphQLStoryAttachment findLink(AttachmentProfileLinks links, GraphQLStory story, boolean includeShared) {
        if (story == null) {
            return null;
        }
        for (GraphQLStoryAttachment attachment : StoryAttachmentFinder.findAll(story)) {
            GraphQLNode node = attachment == null ? null : attachment.getNode();
            String typeName = node == null ? null : ((TreeJNI) node).getTypeName();
            if ("Page".equals(typeName) || "User".equals(typeName)) {
                return attachment;
            }
        }
        return includeShared ? findLink(links, story.getSharedStory(), false) : null;
    }

    /** The link of the profile findLink finds; null when there is none. */
    public final String buildLink(GraphQLStory story, FeedViewerType viewerType, boolean includeShared) {
        GraphQLStoryAttachment attachment = findLink(this, story, includeShared);
        return attachment == null ? null : attachment.getUrl();
    }
}
