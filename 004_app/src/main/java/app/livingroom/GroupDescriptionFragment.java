/*
 * Accessors on a group description node that ReactionGroupDescriptionPartDefinition reads to
 * validate, render and join a group.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public interface GroupDescriptionFragment extends GraphQLNode3 {
    GSTModelShape1S0000000 getCoverImage();

    String getGroupId();

    boolean isViewerJoinAllowed();

    Object getGroupInfo();

    TextModel getPrimaryActionText();

    TextModel getSecondaryActionText();
}
