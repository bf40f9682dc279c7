/*
 * Handles the prompt dialog's negative button. It dismisses the dialog and stores false for the
 * auto-adjustment preference through the shared preferences editor. It then shows a message whose
 * text comes from an experiment string, falling back to a local resource string.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class DontShowAgainClickListener implements DialogInterface.OnClickListener {
    public final PromptContextHolder dialogHolder;

    public DontShowAgainClickListener(PromptContextHolder dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        PrefsEditor myEdit = ((FbSharedPreferences) ServiceLocator.getService(2, 25872, this.dialogHolder.host.injector)).edit();
        myEdit.putBoolean(InspirationPrefKeys.AUTO_ADJUSTMENT_ENABLED, false);
        myEdit.apply();
        PromptContextHolder dialogHolder = this.dialogHolder;
        // The experiment store gets the resource string as its fallback, so the message has text
        // even when the experiment supplies no value for this key.
        PromptContext.showMessage(dialogHolder.host, ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(0, 18120, dialogHolder.host.injector)).injector)).getString(1153769799303365098L, PromptContext.getString(dialogHolder.host, 2131821844)));
    }
}
