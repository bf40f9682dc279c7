package app.livingroom;

import android.view.View;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Focusing the share sheet's search box raises the sheet to the top, where the results have room. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final FacecastShareDialog dialog;

    public SearchFocusListener(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && this.dialog.bottomSheetLayout != null) {
            this.dialog.bottomSheetLayout.setActiveAnchor(ShareDialogPositioner.fullRatio);
        }
    }
}
