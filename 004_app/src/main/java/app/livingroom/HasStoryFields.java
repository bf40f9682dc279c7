package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A media item of a photos feed or gallery, read as a story: its id, text, attachments and the
 * flags that decide how it is shown.
 */
public interface HasStoryFields {
    String getId();

    String getMessage();

    ImmutableList getAttachments();

    ImmutableList getChildren();

    GSTModelShape1S0000000 getHeaderModel();

    GSTModelShape1S0000000 getSubtitleModel();

    GSTModelShape1S0000000 getFooterModel();

    GSTModelShape1S0000000 getFeedback();

    GSTModelShape1S0000000 getIconModel();

    StoryNodeModel getNodeModel();

    Object getTrackingData();

    boolean isFeatured();

    boolean isTargeted();

    boolean isOpenable();

    boolean isAvailable();

    boolean isEnabled();

    boolean isHidden();

    boolean isVideo();

    /** The node of the item's photo or video; null when it has none. */
    Object getMediaNode();

    /** The story the item belongs to, as a tree; null when there is none. */
    com.facebook.graphservice.interfaces.Tree getStoryTree();

    /** The address of the item's video; null for a photo. */
    String getVideoUri();
}
