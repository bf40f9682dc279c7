package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The group creation screen's create button: a blank name is refused with a toast; otherwise the
 * attempt is logged and the group is created. Groups are created on the app's server, which is
 * not reached here, so the creation failure is shown.
 */
public final class TitleBarSubmitListener extends ViewClickHandler {
    public final GroupCreateFragment fragment;

    public TitleBarSubmitListener(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        GroupCreateFragment fragment = this.fragment;
        if (fragment.submitting) {
            return;
        }
        if (fragment.nameInput.getText().toString().trim().isEmpty()) {
            fragment.toaster.show(new ToastMessage(2131823365));
            return;
        }
        GroupCreateState state = fragment.state;
        fragment.analyticsProvider.logCreateAttempt(state.ref, state.entryPoint, state.getSelectedIds(), state.privacy, fragment.selectedImageUri);
        fragment.toaster.show(new ToastMessage(2131826140));
    }
}
