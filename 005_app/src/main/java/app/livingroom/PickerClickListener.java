/*
 * Click listener on each multiple-choice question. It runs validateInputs; when the result is
 * VALID, the page holds exactly one question and the config flag is off, it posts ClearFieldsEvent
 * and then BooleanToggleEvent(true).
 */
package app.livingroom;

import android.view.View;

public final class PickerClickListener implements View.OnClickListener {
   public final LeadGenQuestionsView questionsView;

   @Override
   public void onClick(View view) {
      LeadGenQuestionsView currentView = this.questionsView;
      if (currentView.validateInputs(currentView.position) == FieldInputType.VALID) {
         boolean singleQuestion;
         if (this.questionsView.questionsContainer != null && this.questionsView.questionsContainer.getChildCount() == 1) {
            singleQuestion = true;
         } else {
            singleQuestion = false;
         }

         // This is exactly the case in which validateInputs skipped its own scroll and toggle, so
         // on a valid click only one of the two posts the toggle.
         if (singleQuestion && !((ConfigHolder2) ServiceLocator.lookup(1, 33589, this.questionsView.injector)).config.getBoolean(289811508700774L)) {
            this.questionsView.eventBus.post(new ClearFieldsEvent());
            this.questionsView.eventBus.post(new BooleanToggleEvent(true));
         }
      }

   }

   public PickerClickListener(LeadGenQuestionsView questionsView) {
      this.questionsView = questionsView;
   }
}
