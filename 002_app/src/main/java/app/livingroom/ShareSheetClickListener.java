package app.livingroom;

import android.content.DialogInterface;
import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** An item chosen in the share dialog's action sheet is shared through the dialog's helper. */
public final class ShareSheetClickListener implements DialogInterface.OnClickListener {
    public final FacecastShareDialog dialog;

    public ShareSheetClickListener(FacecastShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
