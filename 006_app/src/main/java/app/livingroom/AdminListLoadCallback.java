package app.livingroom;

import android.view.View;
import com.facebook.graphql.executor.GraphQLResult;

/**
 * Takes the group's answer to whether the viewer may add top fans as moderators, and shows or hides
 * the admin list's header and footer to match.
 */
public final class AdminListLoadCallback implements ResultCallback {
    /** The group's flag; the query names no key for it, so it has one of its own. */
    public static final int CAN_ADD_TOP_FAN_MODERATORS = "can_viewer_add_top_fan_moderators".hashCode();

    public final AdminListFragment fragment;

    public AdminListLoadCallback(AdminListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult result = (GraphQLResult) obj;
        boolean allowed = false;
        if (result != null && result.value instanceof GraphQLModel) {
            allowed = ((GraphQLModel) result.value).getBooleanValue(CAN_ADD_TOP_FAN_MODERATORS);
        }
        AdminListFragment adminListFragment = this.fragment;
        adminListFragment.adminPermissions = new AdminPermissions(allowed);
        if (adminListFragment.overlayView != null) {
            adminListFragment.setOverlayVisible(adminListFragment.overlayView.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.fragment.adminPermissions = new AdminPermissions(false);
    }
}
