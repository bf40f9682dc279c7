/*
 * An immutable value holding a group's id, name, subtitle, image URL and visibility.
 * GroupVisibilityUpdater reads every field except the image URL to set the composer's target and
 * destination visibility.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

public final class GroupSectionInfo {
    public final long groupId;
    public final String groupName;
    public final String groupSubtitle;
    public final String groupImageUrl;
    public final GraphQLGroupVisibility visibility;

    public GroupSectionInfo(long groupId, String groupName, String groupSubtitle, String groupImageUrl, GraphQLGroupVisibility graphQLGroupVisibility) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupSubtitle = groupSubtitle;
        this.groupImageUrl = groupImageUrl;
        this.visibility = graphQLGroupVisibility;
    }
}
