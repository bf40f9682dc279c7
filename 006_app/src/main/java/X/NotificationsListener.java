package X;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragment;

/** Shows a page's unseen notifications count on the admin tab bar's badge, once the bar exists. */
public final class NotificationsListener {
    /** No file gives the unseen count's key, so it reads one of its own. */
    private static final int UNSEEN_COUNT = 1001;
    private final PageIdentityFragment fragment;

    public NotificationsListener(PageIdentityFragment fragment) {
        this.fragment = fragment;
    }

    public final void onNotificationsFetched(GraphQLResult result) {
        AdminTabBar tabBar = this.fragment.adminTabBar;
        if (tabBar != null && result != null && result.data instanceof GSTModel) {
            tabBar.badgeIndicator.setCount(((GSTModel) result.data).getInt(UNSEEN_COUNT));
        }
    }
}
