/*
 * Mutable copy of the fields of ComposerAudienceEducatorData. The copy constructor takes all eight
 * fields, so callers can change a few and build new data from the builder, as setPrivacyOption and
 * showInlinePrivacySurvey do. The no-argument constructor leaves every field at false or null.
 */
package app.livingroom;

import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;

public final class AudienceEducatorDataBuilder {
   public boolean isSurveyDismissed;
   public String surveyTitle;
   public String surveyMessage;
   public String privacyLabel;
   public EducatorType surveyTrigger;
   public TagExpansionType tagExpansionType;
   public boolean isPrivacyPending;
   public boolean isCreatedFromSurvey;

   public AudienceEducatorDataBuilder(ComposerAudienceEducatorData data) {
      this.surveyTitle = data.surveyTitle;
      this.surveyMessage = data.surveyMessage;
      this.privacyLabel = data.privacyLabel;
      this.tagExpansionType = data.tagExpansionType;
      this.surveyTrigger = data.surveyTrigger;
      this.isSurveyDismissed = data.isSurveyDismissed;
      this.isPrivacyPending = data.isPrivacyPending;
      this.isCreatedFromSurvey = data.isCreatedFromSurvey;
   }

   public AudienceEducatorDataBuilder() {
   }
}
