package app.livingroom;

import android.view.View;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Sets the share sheet up once its stub is inflated: the coordinator is made for it. */
public final class ShareSheetInitializer implements ViewBinder {
    public final FacecastShareDialog dialog;

    public ShareSheetInitializer(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onViewInflated(View view) {
        this.dialog.sheetCoordinator = new ShareSheetCoordinator(this.dialog);
    }
}
