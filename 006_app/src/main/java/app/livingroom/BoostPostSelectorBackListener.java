package app.livingroom;

import android.view.View;

import com.facebook.pages.common.actionchannel.actions.promotepage.NativeBoostPostSelectorActivity;

/**
 * The title bar's back button on the boost post selector: runs the activity's default back handling.
 */
public final class BoostPostSelectorBackListener implements View.OnClickListener {
    public final NativeBoostPostSelectorActivity activity;

    public BoostPostSelectorBackListener(NativeBoostPostSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NativeBoostPostSelectorActivity.invokeSuperOnBackPressed(this.activity);
    }
}
