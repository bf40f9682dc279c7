/*
 * Toggles HD upload when the quality button is clicked and copies the choice into the controller's
 * quality string. On a switch to HD it may show a confirm-or-cancel upsell dialog, but only while
 * the confirmed flag is unset and the show pref is still true. It then announces the new state for
 * accessibility and refreshes the button's label and color.
 */
package app.livingroom;

import android.view.View;

public final class HdToggleClickListener implements View.OnClickListener {
    public final VideoEditPreviewView previewView;

    public HdToggleClickListener(VideoEditPreviewView videoEditPreviewView) {
        this.previewView = videoEditPreviewView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean enabled = false;
        if (!this.previewView.shouldUploadVideoInHD) {
            enabled = true;
        }
        this.previewView.shouldUploadVideoInHD = enabled;
        if (enabled) {
            // Quality becomes "high" before any dialog is shown, so the dialog buttons never
            // decide the quality themselves.
            this.previewView.mListener.controller.state.quality = "high";
            // Built on every switch to HD, even when the check below skips showing it, because
            // that check reads the dialog's shared preferences.
            HdUploadDialog hdUploadDialog = new HdUploadDialog(this.previewView.mHdUploadProvider, this.previewView.getContext(), this.previewView.mListener, this.previewView.mComposerSessionId);
            if (!this.previewView.mGatekeeperStore.prefs.getBoolean(HdUploadPrefs.HD_UPLOAD_CONFIRMED, false) && hdUploadDialog.mSharedPreferences.getBoolean(HdUploadDialog.showHdDialogPref, true)) {
                AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(this.previewView.getContext());
                alertDialogBuilder2.setCancelable(true);
                alertDialogBuilder2.setTitle(this.previewView.getContext().getResources().getString(2131832340));
                alertDialogBuilder2.setMessage(this.previewView.getContext().getResources().getString(2131832337));
                alertDialogBuilder2.setPositiveButton(this.previewView.getContext().getResources().getString(2131832339), hdUploadDialog.confirmListener);
                alertDialogBuilder2.setNegativeButton(this.previewView.getContext().getResources().getString(2131832338), hdUploadDialog.cancelListener);
                alertDialogBuilder2.create().show();
                // Clearing the show pref right after show() means later switches to HD skip the
                // dialog, even if the user backed out of it without choosing.
                PrefsEditor edit = hdUploadDialog.mSharedPreferences.edit();
                edit.putBoolean(HdUploadDialog.showHdDialogPref, false);
                edit.apply();
            }
        } else {
            this.previewView.mListener.controller.state.quality = "standard";
        }
        // Reads the flag after it was flipped above, so the announcement describes the new state.
        AccessibilityAnnouncer.announce(view, this.previewView.shouldUploadVideoInHD ? this.previewView.getResources().getString(2131832465) : this.previewView.getResources().getString(2131832464));
        VideoEditPreviewView.updateQualityUi(this.previewView);
    }
}
