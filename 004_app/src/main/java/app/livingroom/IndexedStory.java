/*
 * A story's attachment holder, with a flag that marks it as a nested sub-story; both are fixed
 * when it is created.
 */
package app.livingroom;

public class IndexedStory {
    public final StoryAttachmentHolder holder;
    public final boolean isSubStory;

    public IndexedStory(StoryAttachmentHolder holder, boolean isSubStory) {
        this.holder = holder;
        this.isSubStory = isSubStory;
    }
}
