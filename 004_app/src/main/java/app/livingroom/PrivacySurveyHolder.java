package app.livingroom;

import com.facebook.privacy.educator.InlinePrivacySurveyDialog;

/**
 * Holds an inline privacy survey controller and its dialog, both stored as given; the controller
 * is kept under the name callbacks.
 */
public final class PrivacySurveyHolder {
  public final InlinePrivacySurveyController callbacks;

  public final InlinePrivacySurveyDialog surveyDialog;

  public PrivacySurveyHolder(InlinePrivacySurveyController inlinePrivacySurveyController, InlinePrivacySurveyDialog inlinePrivacySurveyDialog) {
    this.callbacks = inlinePrivacySurveyController;
    this.surveyDialog = inlinePrivacySurveyDialog;
  }
}
