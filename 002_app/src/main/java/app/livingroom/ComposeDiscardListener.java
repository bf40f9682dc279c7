package app.livingroom;

import android.content.DialogInterface;

import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;

/**
 * The discard button of the leave dialog: leaves the screen without saving.
 */
public final class ComposeDiscardListener implements DialogInterface.OnClickListener {
    public final PagesFAQAdminComposeActivity activity;

    public ComposeDiscardListener(PagesFAQAdminComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PagesFAQAdminComposeActivity.performDefaultBackPressed(this.activity);
    }
}
