package com.facebook.notifications.permalinkdialog;

import app.livingroom.BaseDialogFragment;

import android.view.View;

/**
 * The dialog a notification's permalink opens in, over the screen the notification was tapped
 * on. A content fragment inside it may put a header view on top of it.
 */
public class PermalinkDialogFragment extends BaseDialogFragment {
    public View headerView;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public boolean headerFadingEnabled = true;

    /** Whether the header fades with the content's scroll; off, it stays fully shown. */
    public void A1z(boolean enabled) {
        this.headerFadingEnabled = enabled;
        if (!enabled && this.headerView != null) {
            this.headerView.setAlpha(1.0f);
        }
    }
}
