/*
 * Dialog positive-button handler that dismisses the prompt and writes true to the auto-adjustment
 * preference, using the shared preferences looked up from the holder's injector.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Positive-button handler of the inspiration prompt: dismisses the dialog and turns the
 * auto-adjustment preference on.
 */
public final class AutoAdjustmentPositiveClickListener implements DialogInterface.OnClickListener {
    public final PromptContextHolder dialogHolder;

    public AutoAdjustmentPositiveClickListener(PromptContextHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even when the preference write throws.
        dialog.dismiss();
        PrefsEditor myEdit = ((FbSharedPreferences) ServiceLocator.getService(2, 25872, this.dialogHolder.host.injector)).edit();
        myEdit.putBoolean(InspirationPrefKeys.AUTO_ADJUSTMENT_ENABLED, true);
        myEdit.apply();
    }
}
