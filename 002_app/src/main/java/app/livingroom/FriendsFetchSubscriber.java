/*
 * Takes the map of friends produced by a fetch and installs it on the selector fragment as
 * friendsById. It then enables the next button and redraws the list. A failed fetch only produces
 * an error report.
 */
package app.livingroom;

import com.facebook.events.invite.CaspianFriendSelectorFragment;
import com.google.common.collect.ImmutableMap;

public final class FriendsFetchSubscriber extends FailureHandler {
    public final CaspianFriendSelectorFragment fragment;

    public FriendsFetchSubscriber(CaspianFriendSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleSuccess(Object result) {
        ImmutableMap friendsMap = (ImmutableMap) result;
        // Skipped when the fragment has no activity, so a late result neither replaces friendsById
        // nor enables the button on a fragment that is gone.
        if (((MemberPickerBaseFragment) this.fragment).activity == null) {
            return;
        }

        // Assigned before refreshList so the redraw reads the new map.
        this.fragment.friendsById = friendsMap;
        ((MemberPickerBaseFragment) this.fragment).nextButton.setEnabled(true);
        CaspianFriendSelectorFragment.refreshList(this.fragment);
    }

    public final void handleFailure(Throwable throwable) {
        ErrorReporter errorReporter = this.fragment.errorReporter;
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", "Failed to fetch facebook friends");
        errorBuilder.cause = throwable;
        errorReporter.report(errorBuilder.build());
    }
}
