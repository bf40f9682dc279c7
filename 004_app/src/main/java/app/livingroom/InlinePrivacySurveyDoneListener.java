/*
 * Closes the inline privacy survey and opens the audience picker. After dismissing the dialog it
 * logs an AUDIENCE_PICKER_OPENED event for the trigger option, then reaches the composer through
 * the controller's weak survey-host reference and opens its privacy picker.
 */
package app.livingroom;

import android.view.View;

import com.facebook.privacy.educator.InlinePrivacySurveyDialog;
import com.google.common.base.Preconditions;

public final class InlinePrivacySurveyDoneListener implements View.OnClickListener {
    public final InlinePrivacySurveyDialog mHolder;

    public InlinePrivacySurveyDoneListener(InlinePrivacySurveyDialog inlinePrivacySurveyDialog) {
        this.mHolder = inlinePrivacySurveyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacySurveyHolder privacySurveyHolder = this.mHolder.holder;
        ((BaseDialogFragment) privacySurveyHolder.surveyDialog).dismissDialog();
        InlinePrivacySurveyController inlinePrivacySurveyController = privacySurveyHolder.callbacks;
        InlinePrivacySurveyLoggingController inlinePrivacySurveyLoggingController = inlinePrivacySurveyController.surveyLogger;
        PrivacyOptionModel mTriggerPrivacyOption = inlinePrivacySurveyController.surveyConfig.mTriggerPrivacyOption;
        // The trigger option fills both option slots, and the time is the clock value divided by
        // 1000; a null option is logged as null after a warning.
        inlinePrivacySurveyLoggingController.logger.log(LogEventTypes.AUDIENCE_PICKER_OPENED, inlinePrivacySurveyLoggingController.clock.now() / 1000L, InlinePrivacySurveyLoggingController.optionToLogString(mTriggerPrivacyOption), InlinePrivacySurveyLoggingController.optionToLogString(mTriggerPrivacyOption), "traditional_composer");
        Object surveyHost = privacySurveyHolder.callbacks.surveyHostRef.get();
        Preconditions.checkNotNull(surveyHost);
        ComposerController.openPrivacyPicker(((ComposerBinder) surveyHost).composer);
    }
}
