/*
 * Holds a single story attachment holder, which is final after construction.
 */
package app.livingroom;

public class StoryHolderWrapper {
    public final StoryAttachmentHolder holder;

    public StoryHolderWrapper(StoryAttachmentHolder holder) {
        this.holder = holder;
    }
}
