/*
 * A dialog button handler that opens the composer's privacy picker, reaching the composer through
 * the survey controller's weak survey-host reference.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.google.common.base.Preconditions;

public final class ComposerOptionDialogClickListener implements DialogInterface.OnClickListener {
    public final InlinePrivacySurveyController host;

    public ComposerOptionDialogClickListener(InlinePrivacySurveyController inlinePrivacySurveyController) {
        this.host = inlinePrivacySurveyController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object surveyHost = this.host.surveyHostRef.get();
        // If the host has been collected, get() returns null and this throws NullPointerException
        // instead of opening the picker.
        Preconditions.checkNotNull(surveyHost);
        ComposerController.openPrivacyPicker(((ComposerBinder) surveyHost).composer);
    }
}
