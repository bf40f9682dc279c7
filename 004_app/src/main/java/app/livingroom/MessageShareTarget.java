package app.livingroom;

/** Where a story's message button sends the story: the conversation the host was opened for. */
public interface MessageShareTarget {
    void sendStory(StoryAttachmentHolder story, String trackingCode);
}
