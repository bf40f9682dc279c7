/*
 * Cancel-button handler for the subtitle dialog. Any pending subtitle fetch is cancelled with
 * interruption and cleared before the dialog's own onCancel runs with the clicked DialogInterface.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.video.subtitles.controller.SubtitleDialog;

public final class SubtitleDialogCancelListener implements DialogInterface.OnClickListener {
    public final SubtitleDialog dialog;

    public SubtitleDialogCancelListener(SubtitleDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        FetchTask fetchTask = this.dialog.fetchTask;
        if (fetchTask != null) {
            fetchTask.cancel(true);
            this.dialog.fetchTask = null;
        }
        this.dialog.onCancel(dialog);
    }
}
