package app.livingroom;

import android.view.View;

import com.facebook.growth.nux.CILegalNuxActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's skip button on the contact invite nux: leaves the screen. */
public final class ToolbarButtonClickListener extends ViewClickHandler {
    public final CILegalNuxActivity activity;

    public ToolbarButtonClickListener(CILegalNuxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.activity.finish();
    }
}
