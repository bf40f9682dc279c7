/*
 * Immutable tab type, story id and animation flag passed to bindData; LiveEventsStateHandler fills
 * storyId with an owner id.
 */
package app.livingroom;

public final class ConversationTabState {
    public final boolean animated;
    public final String storyId;
    public final Integer tabType;

    public ConversationTabState(Integer num, String str, boolean z) {
        this.tabType = num;
        this.storyId = str;
        this.animated = z;
    }
}
