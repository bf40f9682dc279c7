package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;

/**
 * Sets up a permalink's title bar when the permalink shows in a dialog: the back button closes
 * the dialog.
 */
public final class ToolbarCustomizer {
    public Fragment fragment;
    public PermalinkActions actions;
    public PermalinkDialogFragment dialogFragment;

    public final void attach(Fragment fragment, TitleBar titleBar, PermalinkActions actions, PermalinkDialogFragment dialogFragment, boolean hasBackButton, boolean showDividers) {
        this.fragment = fragment;
        this.actions = actions;
        this.dialogFragment = dialogFragment;
        TitleBarView titleBarView = (TitleBarView) titleBar;
        titleBarView.setHasBackButton(hasBackButton);
        titleBarView.setShowDividers(showDividers);
        titleBarView.setBackButtonListener(view -> dialogFragment.dismiss());
    }
}
