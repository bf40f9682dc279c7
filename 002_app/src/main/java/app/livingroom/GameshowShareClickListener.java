package app.livingroom;

import android.content.DialogInterface;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

/** Taps on the share sheet of a live video; for a game show the sheet closes with the dialog it belongs to. */
public final class GameshowShareClickListener implements DialogInterface.OnClickListener {
    public final FacecastShareDialog dialog;
    public final boolean isGameshow;

    public GameshowShareClickListener(FacecastShareDialog dialog, boolean isGameshow) {
        this.dialog = dialog;
        this.isGameshow = isGameshow;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (this.isGameshow) {
            this.dialog.dismiss();
        }
    }
}
