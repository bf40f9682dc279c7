package app.livingroom;

import android.view.View;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The close button of a phone number confirmation: leaves the screen without confirming. */
public final class CloseButtonListener extends ViewClickHandler {
    private final SimpleConfirmAccountActivity activity;

    public CloseButtonListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.activity.finish();
    }
}
