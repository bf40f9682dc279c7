package app.livingroom;

/** Follows the replies to the story's comments; refreshing rereads them from the story holder. */
public class SubReplyController {
    public final CommentListener commentListener;
    public StoryAttachmentHolder storyHolder;
    public Object story;

    public SubReplyController(CommentListener commentListener, StoryAttachmentHolder storyHolder) {
        this.commentListener = commentListener;
        this.storyHolder = storyHolder;
    }

    public static void refresh(SubReplyController controller) {
        controller.story = controller.storyHolder == null ? null : controller.storyHolder.story;
    }
}
