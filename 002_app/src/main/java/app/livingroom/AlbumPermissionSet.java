package app.livingroom;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The permissions the viewer holds as an admin of a page, as the page's permission list names
 * them. A viewer with any permission at all is an admin.
 */
public final class AlbumPermissionSet {
    private final Set<String> permissions = new HashSet<>();

    public AlbumPermissionSet(Collection<?> permissionNames) {
        if (permissionNames != null) {
            for (Object name : permissionNames) {
                if (name != null) {
                    permissions.add(name.toString());
                }
            }
        }
    }

    public boolean has(PermissionType2 permission) {
        return permissions.contains(permission.name());
    }

    public boolean hasPermission(PermissionType2 permission) {
        return has(permission);
    }

    public boolean hasPermission(AdminPermission permission) {
        return permissions.contains(permission.name());
    }

    /** Whether the list names any permission, that is whether the viewer is an admin at all. */
    public static boolean hasAnyPermission(Collection<?> permissionNames) {
        return !new AlbumPermissionSet(permissionNames).permissions.isEmpty();
    }

    public static boolean check(Collection<?> permissionNames) {
        return hasAnyPermission(permissionNames);
    }

    public static boolean isPermitted(Collection<?> permissionNames) {
        return hasAnyPermission(permissionNames);
    }

    public static boolean isAllowed(Collection<?> permissionNames) {
        return hasAnyPermission(permissionNames);
    }

    public static boolean fromList(Collection<?> permissionNames) {
        return hasAnyPermission(permissionNames);
    }
}
