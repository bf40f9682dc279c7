package app.livingroom;

/** The host of a story's footer, which says whether the story shows its bling bar. */
public interface BlingBarProvider {
    boolean isBlingBarShown(StoryAttachmentHolder holder);
}
