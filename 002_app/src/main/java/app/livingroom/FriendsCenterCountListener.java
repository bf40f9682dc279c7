/*
 * Callback that takes a fetched request count and stores it on the home fragment. When the count
 * differs from the tabs model's badge count, it updates that count and notifies the model's
 * observers. Failures are ignored.
 */
package app.livingroom;

import com.facebook.friending.center.FriendsCenterHomeFragment;

public final class FriendsCenterCountListener extends BaseProcessCallback {
    public final FriendsCenterHomeFragment fragment;

    public FriendsCenterCountListener(FriendsCenterHomeFragment friendsCenterHomeFragment) {
        this.fragment = friendsCenterHomeFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Integer num = (Integer) obj;
        FriendsCenterTabsModel friendsCenterTabsModel = this.fragment.tabsModel;
        int intValue = num.intValue();
        // Comparing first avoids notifying observers when the count has not changed.
        if (friendsCenterTabsModel.badgeCount != intValue) {
            friendsCenterTabsModel.badgeCount = intValue;
            ((AdapterObserverHolder) friendsCenterTabsModel).observable.notifyChanged();
        }
        this.fragment.requestCount = intValue;
    }

    @Override
    public final void handleFailure(Throwable th) {
    }
}
