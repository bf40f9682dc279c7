package X;

import app.livingroom.AdminPermission;

import java.util.List;

/** Answers whether a page admin's permission list, as the server names them, holds a permission. */
public final class PermissionChecker {
    private final List permissions;

    public PermissionChecker(List permissions) {
        this.permissions = permissions;
    }

    public final boolean has(AdminPermission permission) {
        return this.permissions != null && this.permissions.contains(permission.name());
    }
}
