package app.livingroom;

import android.content.DialogInterface;

/**
 * Cancel listener that calls the owning preview manager's static reset, clearing its dialog, view
 * and request so the next show builds them again.
 */
public final class MediaPreviewCancelListener implements DialogInterface.OnCancelListener {
    public final MediaPreviewDialogManager owner;

    public MediaPreviewCancelListener(MediaPreviewDialogManager manager) {
        owner = manager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        MediaPreviewDialogManager.reset(owner);
    }
}
