/*
 * Holds the player that DialogClickListener hides the overlay on or launches content from.
 */
package app.livingroom;

public final class DialogContext {

    public final StoryPlayerState player;

    public DialogContext(final StoryPlayerState player) {
        this.player = player;
    }
}
