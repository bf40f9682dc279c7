package app.livingroom;

import android.view.View;

import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The page group creation screen's save button: the group is created with the name and photo the
 * form holds. Groups are created on the app's server, which is not reached here, so the attempt
 * is logged and the creation failure is shown.
 */
public final class TitleBarButtonListener2 extends ViewClickHandler {
    public final PagesGroupsCreateFragment fragment;

    public TitleBarButtonListener2(PagesGroupsCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        PagesGroupsCreateFragment fragment = this.fragment;
        if (fragment.isSubmitting || StringUtil.isNullOrEmpty(fragment.pageName)) {
            return;
        }
        fragment.isSubmitting = true;
        GroupCreateState state = fragment.creationParams;
        state.setPageName(fragment.pageName);
        fragment.groupsLogger.logCreateAttempt(state.ref, state.source, state.getSelectedIds(), state.privacy, fragment.photoUri);
        fragment.isSubmitting = false;
        if (fragment.getContext() != null) {
            new ErrorListener(fragment).onError(fragment.getContext().getText(2131826140));
        }
    }
}
