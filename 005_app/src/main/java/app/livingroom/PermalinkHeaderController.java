package app.livingroom;

import android.widget.TextView;

import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;

/**
 * Puts a header view over a permalink dialog for the content fragment shown in it, made with the
 * dialog's theme; the content fills it in.
 */
public final class PermalinkHeaderController {
    public BaseFragment fragment;
    public DialogContainerHandle container;
    public PermalinkDialogFragment dialogFragment;
    public TextView headerView;
    public boolean showBackButton;
    public boolean showCloseButton;

    public void attach(BaseFragment fragment, DialogContainerHandle container, DialogThemeWrapper themeWrapper,
            PermalinkDialogFragment dialogFragment, boolean showBackButton, boolean showCloseButton) {
        this.fragment = fragment;
        this.dialogFragment = dialogFragment;
        this.showBackButton = showBackButton;
        this.showCloseButton = showCloseButton;
        this.container = container;
        this.headerView = new TextView(themeWrapper.context);
        dialogFragment.setHeaderView(this.headerView);
    }
}
