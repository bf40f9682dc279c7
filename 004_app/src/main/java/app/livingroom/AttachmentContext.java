package app.livingroom;

/** The context an album photo's items are shown in: the sponsored attachment, the story's id and where it was opened from. */
public final class AttachmentContext {
    public final StoryAttachmentHolder attachment;
    public final String storyId;
    public final Origin origin;

    public AttachmentContext(StoryAttachmentHolder attachment, String storyId, Origin origin) {
        this.attachment = attachment;
        this.storyId = storyId;
        this.origin = origin;
    }
}
