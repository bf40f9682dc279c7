package app.livingroom;

/** Whether the viewer may add top fans as moderators; the admin list shows its header and footer then. */
public final class AdminPermissions {
    public final boolean allowed;

    public AdminPermissions(boolean allowed) {
        this.allowed = allowed;
    }
}
