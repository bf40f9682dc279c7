/*
 * Receives the result of the picker's user load. On success it hands the section map to
 * onUsersLoaded. On failure it logs the error, sets an error title, shows an empty user map and
 * hides the loading view, so the picker does not remain in its loading state.
 */
package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

public final class UserLoaderCallback extends FailureHandler {
    public final MemberPickerBaseFragment picker;

    public UserLoaderCallback(MemberPickerBaseFragment memberPickerBaseFragment) {
        this.picker = memberPickerBaseFragment;
    }

    public final void onSuccess(Object obj) {
        ImmutableMap sections = (ImmutableMap) obj;
        this.picker.onUsersLoaded(sections);
    }

    public final void handleFailure(Throwable t) {
        MemberPickerBaseFragment memberPickerBaseFragment = this.picker;
        Logger2.error(MemberPickerBaseFragment.LOG_TAG, "Default loader could not load Users for contact db", t);
        memberPickerBaseFragment.titleView.setText(2131825888);
        memberPickerBaseFragment.showUsers(new HashMap<>());
        memberPickerBaseFragment.loadingView.setVisibility(View.GONE);
    }
}
