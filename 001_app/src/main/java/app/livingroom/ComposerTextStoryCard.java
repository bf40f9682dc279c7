/*
 * Story card carrying one story id, fixed when the card is constructed.
 */
package app.livingroom;

public final class ComposerTextStoryCard extends ComposerStoryCard {
    public final String storyId;

    public ComposerTextStoryCard(String str) {
        this.storyId = str;
    }
}
