package app.livingroom;

import android.view.View;

import com.facebook.pages.common.actionchannel.actions.promotepage.NativePromotePageActivity;

/**
 * The title bar's back button on the promote page screen: runs the activity's default back handling.
 */
public final class PromotePageBackListener implements View.OnClickListener {
    public final NativePromotePageActivity activity;

    public PromotePageBackListener(NativePromotePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NativePromotePageActivity.invokeSuperOnBackPressed(this.activity);
    }
}
