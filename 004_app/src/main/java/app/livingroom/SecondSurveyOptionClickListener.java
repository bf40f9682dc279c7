/*
 * Counterpart of the first-option handler for the survey's second option. The dialog's holder
 * gives the dialog to dismiss and the survey controller, whose config supplies the trigger and
 * second options for a SECOND_OPTION_SELECTED event before the second option is passed to
 * showInlinePrivacySurvey.
 */
package app.livingroom;

import android.view.View;

import com.facebook.privacy.audience.InlinePrivacySurveyConfig;
import com.facebook.privacy.educator.InlinePrivacySurveyDialog;

/**
 * Handles the survey's second option. It closes the dialog and logs the choice against the trigger
 * option, then applies that option as the post's audience.
 */
public final class SecondSurveyOptionClickListener implements View.OnClickListener {
    public final InlinePrivacySurveyDialog mHolder;

    public SecondSurveyOptionClickListener(InlinePrivacySurveyDialog inlinePrivacySurveyDialog) {
        this.mHolder = inlinePrivacySurveyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacySurveyHolder privacySurveyHolder = this.mHolder.holder;
        ((BaseDialogFragment) privacySurveyHolder.surveyDialog).dismissDialog();
        InlinePrivacySurveyController inlinePrivacySurveyController = privacySurveyHolder.callbacks;
        InlinePrivacySurveyConfig surveyConfig = inlinePrivacySurveyController.surveyConfig;
        PrivacyOptionModel mSecondSurveyOption = surveyConfig.mSecondSurveyOption;
        // The trigger option fills the first slot and the chosen option the second, with the same
        // surface string the other survey listeners use.
        inlinePrivacySurveyController.surveyLogger.logSurveyEvent(LogEventTypes.SECOND_OPTION_SELECTED, surveyConfig.mTriggerPrivacyOption, mSecondSurveyOption, "traditional_composer");
        InlinePrivacySurveyController.showInlinePrivacySurvey(privacySurveyHolder.callbacks, mSecondSurveyOption);
    }
}
