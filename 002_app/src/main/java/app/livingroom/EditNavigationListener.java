package app.livingroom;

import android.view.View;

import com.facebook.pages.common.faq.PagesFAQAdminEditActivity;

/**
 * The title bar's back button: goes back as the back key does, asking first when there is text to
 * lose.
 */
public final class EditNavigationListener implements View.OnClickListener {
    public final PagesFAQAdminEditActivity activity;

    public EditNavigationListener(PagesFAQAdminEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
