package app.livingroom;

/**
 * What the Social Player's parts see of the root controller: the state the player shows now.
 */
public final class RootControllerDelegate {
    public final SocialPlayerRootController root;

    public RootControllerDelegate(SocialPlayerRootController root) {
        this.root = root;
    }

    /** The state the player is bound to; null while it is not bound. */
    public final ContainerState getState() {
        return this.root.isBound() ? (ContainerState) this.root.getParams() : null;
    }
}
