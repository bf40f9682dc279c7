/*
 * Wraps one story attachment holder, which is fixed at construction.
 */
package app.livingroom;

public class StoryGroupKey {
    public final StoryAttachmentHolder holder;

    public StoryGroupKey(StoryAttachmentHolder holder) {
        this.holder = holder;
    }
}
