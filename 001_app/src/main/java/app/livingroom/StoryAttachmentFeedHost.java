package app.livingroom;

/**
 * A feed host that also answers for the story attachments it shows: the action context its
 * stories come from and a reference components may keep to it.
 */
public interface StoryAttachmentFeedHost extends FeedActionHost {
    ActionContextInfo getSource();

    HostRef getHostRef();
}
