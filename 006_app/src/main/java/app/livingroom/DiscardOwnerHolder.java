/*
 * Wraps a discard prompt so it can be passed into the editing controller's enqueue call.
 */
package app.livingroom;

public final class DiscardOwnerHolder {
    public final DiscardPrompt owner;

    public DiscardOwnerHolder(DiscardPrompt owner) {
        this.owner = owner;
    }
}
