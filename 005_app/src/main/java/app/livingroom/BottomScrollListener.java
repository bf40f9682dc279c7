/*
 * On every scroll change, posts BooleanToggleEvent(true) to the questions view's event bus if the
 * scroll view is at its bottom and the form has any answers; it can post repeatedly.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class BottomScrollListener implements ViewTreeObserver.OnScrollChangedListener {
   public final LeadGenQuestionsView questionsView;

   @Override
   public void onScrollChanged() {
      if (this.questionsView.scrollView.isAtBottom() && this.questionsView.formModel.getAnswerCount() > 0) {
         this.questionsView.eventBus.post(new BooleanToggleEvent(true));
      }

   }

   public BottomScrollListener(LeadGenQuestionsView questionsView) {
      this.questionsView = questionsView;
   }
}
