package app.livingroom;

/** A feed host told when a story is opened from one of its photos. */
public interface StoryClickHost {
    void onStoryClicked(StoryAttachmentHolder story);
}
