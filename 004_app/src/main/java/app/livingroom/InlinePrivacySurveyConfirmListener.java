/*
 * Confirms the inline privacy survey and goes on to post. It closes the dialog, marks the survey
 * active, logs a confirmation with the trigger option, and records in the composer model that the
 * inline privacy survey triggered the audience educator before submitting. Both weak references on
 * the controller, the composer and the survey host, must still resolve, or NullPointerException is
 * thrown part way through.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.privacy.educator.InlinePrivacySurveyDialog;
import com.google.common.base.Preconditions;

public final class InlinePrivacySurveyConfirmListener implements View.OnClickListener {
    public final InlinePrivacySurveyDialog mHolder;

    public InlinePrivacySurveyConfirmListener(InlinePrivacySurveyDialog inlinePrivacySurveyDialog) {
        this.mHolder = inlinePrivacySurveyDialog;
    }

    @Override
    public final void onClick(View view) {
        PrivacySurveyHolder privacySurveyHolder = this.mHolder.holder;
        ((BaseDialogFragment) privacySurveyHolder.surveyDialog).dismissDialog();
        InlinePrivacySurveyController inlinePrivacySurveyController = privacySurveyHolder.callbacks;
        // Set before submitPost, so the flag is already true while the post is sent.
        inlinePrivacySurveyController.isSurveyActive = true;
        InlinePrivacySurveyLoggingController inlinePrivacySurveyLoggingController = inlinePrivacySurveyController.surveyLogger;
        PrivacyOptionModel mTriggerPrivacyOption = inlinePrivacySurveyController.surveyConfig.mTriggerPrivacyOption;
        // Logged directly rather than through logSurveyEvent, with null for the second option
        // slot; the clock value is divided by 1000, so 1700000123 becomes 1700000.
        inlinePrivacySurveyLoggingController.logger.log(LogEventTypes.SURVEY_CONFIRMED, inlinePrivacySurveyLoggingController.clock.now() / 1000L, InlinePrivacySurveyLoggingController.optionToLogString(mTriggerPrivacyOption), null, "traditional_composer");
        Object composer = privacySurveyHolder.callbacks.composerRef.get();
        Preconditions.checkNotNull(composer);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) composer;
        // The transition key is the controller's static logger field; the edit is committed by
        // notifyDataChanged below before submitPost is called.
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((PluginHostProvider) composerModelHolder).getPluginHost().createPrimaryTransition(InlinePrivacySurveyController.logger);
        ComposerAudienceEducatorData composerAudienceEducatorData = ((ComposerModelImpl) composerModelHolder.getComposerModel()).getAudienceEducatorData();
        AudienceEducatorDataBuilder builder = new AudienceEducatorDataBuilder(composerAudienceEducatorData);
        builder.surveyTrigger = EducatorType.INLINE_PRIVACY_SURVEY;
        composerModelEditor.setAudienceEducatorData(new ComposerAudienceEducatorData(builder));
        ((StateCommitter) composerModelEditor).notifyDataChanged();
        Object surveyHost = privacySurveyHolder.callbacks.surveyHostRef.get();
        Preconditions.checkNotNull(surveyHost);
        ComposerController.submitPost(((ComposerBinder) surveyHost).composer);
    }
}
