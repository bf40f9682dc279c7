package app.livingroom;

import android.content.res.Resources;

/**
 * The labels of the story menu's album notification item (binding 17109): with notifications on,
 * it offers to turn them off; otherwise to turn them on.
 */
public final class AlbumFollowStrings {
    public final ScopeSnapshot userContext;

    public AlbumFollowStrings(InjectorLike injector) {
        this.userContext = new ScopeSnapshot(5, injector);
    }

    private Resources resources() {
        return (Resources) ServiceLocator.getService(4, 25855, this.userContext);
    }

    public final String getFollowLabel(boolean withNotifications) {
        return resources().getString(withNotifications ? R.string.album_notifications_off : R.string.album_notifications_on);
    }

    public final String getFollowSubtitle(boolean withNotifications) {
        return resources().getString(withNotifications ? R.string.album_notifications_off_subtitle : R.string.album_notifications_on_subtitle);
    }
}
