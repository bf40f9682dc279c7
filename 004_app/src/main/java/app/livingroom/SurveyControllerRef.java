/*
 * Immutable wrapper around one InlinePrivacySurveyController, which that controller creates for
 * itself.
 */
package app.livingroom;

public final class SurveyControllerRef {
   public final InlinePrivacySurveyController controller;
   public SurveyControllerRef(InlinePrivacySurveyController ctrl) {
      controller = ctrl;
   }
}
