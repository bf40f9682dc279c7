package app.livingroom;

import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;
import com.google.common.util.concurrent.FutureCallback;

/** Ends a keyword alerts save: saved keywords close the screen, a failure shows the generic error. */
public final class KeywordAlertsCallback implements FutureCallback {
    public final GroupEditKeywordAlertsFragment fragment;

    public KeywordAlertsCallback(GroupEditKeywordAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        GroupEditKeywordAlertsFragment.closeScreen(this.fragment);
    }

    @Override
    public final void onFailure(Throwable error) {
        GroupEditKeywordAlertsFragment.showGenericError(this.fragment);
    }
}
