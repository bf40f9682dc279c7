package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.groups.mall.admin.activitylogv2.GroupAdminActivityLogV2Fragment;

/**
 * Ends the activity log's fetch trace, started as the screen is created, when the screen goes
 * away before it finished.
 */
public final class ActivityLogStateListener implements FragmentLifecycleListener {
    public final GroupAdminActivityLogV2Fragment fragment;

    public ActivityLogStateListener(GroupAdminActivityLogV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentDestroyed(Fragment destroyed) {
        if (this.fragment.dataFetcher != null) {
            this.fragment.dataFetcher.cancel();
        }
    }
}
