/*
 * On a click of the unanswered-questions pill, logs click_unanswered_question_number_pill through
 * the injector's logger and scrolls to the first unanswered field, or to the bottom when none
 * remains.
 */
package app.livingroom;

import android.view.View;

public final class UnansweredPillClickListener implements View.OnClickListener {
   public final LeadGenContactInfoView contactInfoView;

   @Override
   public void onClick(View view) {
      ((LeadGenLogger)ServiceLocator.lookup(1, 33592, this.contactInfoView.injector)).logEvent("click_unanswered_question_number_pill");
      LeadGenContactInfoView.scrollToFirstInvalidField(this.contactInfoView);
   }

   public UnansweredPillClickListener(LeadGenContactInfoView contactInfoView) {
      this.contactInfoView = contactInfoView;
   }
}
