/*
 * Decides whether the current viewer may edit a photo album. canEditAlbum first gates on album
 * type through isProfileAlbum and needsPageAdminCheck, then branches on the owning profile's type
 * name. Event and group albums use a boolean stored on the album. Page albums need a viewer match
 * plus the EDIT_PROFILE admin permission, and other profiles need only a viewer match. A viewer
 * match means AlbumPermissionUtil.containsTaggedActor or isAlbumOwner accepts the ViewerContext
 * user id from the injector scope.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;

public final class AlbumPermissions {
    public ScopeSnapshot injector;

    public AlbumPermissions(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final AlbumPermissions create(InjectorContext injectorContext) {
        return new AlbumPermissions(injectorContext);
    }

    public static boolean isProfileAlbum(GraphQLAlbum album) {
        return album != null && album.getAlbumType() == GraphQLPhotosAlbumAPIType.PROFILE;
    }

    /**
     * A null album returns false at the first check, since both gate methods return false for
     * null, so album is non-null below. A null permissions list denies page albums.
     */
    public final boolean canEditAlbum(GraphQLAlbum album, List permissions) {
        if (!isProfileAlbum(album) && !needsPageAdminCheck(this, album)) {
            return false;
        }
        AlbumPermissionSet permissionSet = null;
        if (permissions != null) {
            permissionSet = new AlbumPermissionSet(permissions);
        }
        boolean canEditAlbum = false;
        TreeJNI profile = album.getProfile();
        // A missing profile or profile type name denies edit, even for profile albums.
        if (profile == null) {
            return false;
        }
        String profileType = profile.getTypeName();
        if (profileType == null) {
            return false;
        }
        // The viewer-match result is computed before the switch, but only the page and default
        // branches use it; event and group albums ignore it.
        if (AlbumPermissionUtil.containsTaggedActor(album, ((ViewerContext) ServiceLocator.getService(1, 17122, this.injector)).mUserId) || AlbumPermissionUtil.isAlbumOwner(album, ((ViewerContext) ServiceLocator.getService(1, 17122, this.injector)).mUserId)) {
            canEditAlbum = true;
        }
        switch (profileType) {
            case "Event":
            case "Group":
                return ((BaseModelWithTree) album).getBoolean(-1198907056, 6);
            case "Page":
                if (permissionSet == null || !canEditAlbum || !permissionSet.hasPermission(AdminPermission.EDIT_PROFILE)) {
                    return false;
                }
                return true;
            default:
                return canEditAlbum;
        }
    }

    /**
     * Takes an AlbumPermissions only to reach its injector for the activity status service. Locked
     * albums always return false. Mobile, cover and wall albums return true when their profile is
     * a Page and the status is ACTIVE. Otherwise every type except mobile, wall, profile, cover
     * and shared returns true; for example, an EXTERNAL album returns true, while a wall album on
     * an inactive Page falls through to false.
     */
    public static boolean needsPageAdminCheck(AlbumPermissions albumPermissions, GraphQLAlbum album) {
        if (album == null) {
            return false;
        }
        GraphQLPhotosAlbumAPIType albumType = album.getAlbumType();
        if (albumType == GraphQLPhotosAlbumAPIType.LOCKED) {
            return false;
        }
        if (album.getAlbumType() == GraphQLPhotosAlbumAPIType.MOBILE || album.getAlbumType() == GraphQLPhotosAlbumAPIType.COVER || album.getAlbumType() == GraphQLPhotosAlbumAPIType.WALL) {
            TreeJNI profile = album.getProfile();
            String profileType = profile != null ? profile.getTypeName() : null;
            if ("Page".equals(profileType) && ((ActivityStatus) ServiceLocator.getService(0, 25000, albumPermissions.injector)) == ActivityStatus.ACTIVE) {
                return true;
            }
        }
        return (albumType == GraphQLPhotosAlbumAPIType.MOBILE || albumType == GraphQLPhotosAlbumAPIType.WALL || albumType == GraphQLPhotosAlbumAPIType.PROFILE || albumType == GraphQLPhotosAlbumAPIType.COVER || albumType == GraphQLPhotosAlbumAPIType.SHARED) ? false : true;
    }
}
