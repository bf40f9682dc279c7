package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.memberlist.MembershipTabsFragment;

/** Keeps the fetched group for the membership tabs and binds their header; a failure leaves the screen. */
public final class MembershipFetchSuccessCallback extends FailureHandler {
    public final MembershipTabsFragment fragment;

    public MembershipFetchSuccessCallback(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        fragment.groupModel = (GSTModelShape1S0000000) result;
        if (fragment.mViewPager != null && fragment.mHeaderView != null) {
            fragment.tabsBinder.bind(fragment.mViewPager, fragment.mHeaderView);
        }
    }

    @Override
    public final void handleFailure(Throwable failure) {
        MembershipTabsFragment.showErrorAndGoBack(fragment);
    }
}
