package app.livingroom;

/**
 * Whether the viewer has a saved avatar in this session: set on a save, cleared when the avatar is
 * deleted.
 */
public final class AvatarSessionStore {
    private boolean active;

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }
}
