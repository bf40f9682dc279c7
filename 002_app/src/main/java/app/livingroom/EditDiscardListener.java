package app.livingroom;

import android.content.DialogInterface;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

/**
 * The discard button of the leave dialog: leaves the screen without saving.
 */
public final class EditDiscardListener implements DialogInterface.OnClickListener {
    public final PagesFAQAdminEditActivity activity;

    public EditDiscardListener(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PagesFAQAdminEditActivity.performDefaultBackPressed(this.activity);
    }
}
