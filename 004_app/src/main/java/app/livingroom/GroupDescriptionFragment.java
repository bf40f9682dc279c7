package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * Model read by the group description part and its join listener.
 */
public interface GroupDescriptionFragment extends GraphQLNode3 {
    GSTModelShape getCoverImage();

    String getGroupId();

    /**
     * Sets the initial join state: true becomes YES, false becomes NO.
     */
    boolean isViewerJoinAllowed();

    Object getGroupInfo();

    TextModel getPrimaryActionText();

    TextModel getSecondaryActionText();
}
