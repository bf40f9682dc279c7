package app.livingroom;

import android.view.View;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The confirmation screen's cancel button: cancels, or asks first when cancel is not allowed. */
public final class ToolbarBackListener extends ViewClickHandler {
    private final SimpleConfirmAccountActivity activity;

    public ToolbarBackListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        SimpleConfirmAccountActivity.showCancelOrLogoutDialog(this.activity);
    }
}
