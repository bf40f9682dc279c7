package app.livingroom;

import java.util.List;

/** Told when the viewer's admin permissions on the album's page change: the title bar is set up again. */
public final class PermissionsListener {
    public final AlbumFragment fragment;

    public PermissionsListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPermissionsChanged(List permissions) {
        this.fragment.pagesAdminPermissions = permissions;
        AlbumFragment.refreshHeader(this.fragment, false);
    }
}
