package app.livingroom;

import android.view.View;
import android.widget.TextView;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Fills the share sheet's anchor area once it is inflated: it names the live video being shared. */
public final class LiveVideoShareInitializer implements ViewBinder {
    public final FacecastShareDialog dialog;

    public LiveVideoShareInitializer(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onViewInflated(View view) {
        String title = this.dialog.model == null ? null : this.dialog.model.getTitle();
        view.setContentDescription(title);
        if (view instanceof TextView && title != null) {
            ((TextView) view).setText(title);
        }
    }
}
