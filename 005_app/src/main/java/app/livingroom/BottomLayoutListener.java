/*
 * Posts BooleanToggleEvent(true) on the questions view's event bus when, after a layout pass, the
 * scroll view already sits at its bottom and the form has at least one answer.
 */
package app.livingroom;

import android.os.Build;
import android.view.ViewTreeObserver;

public final class BottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final LeadGenQuestionsView questionsView;

   public BottomLayoutListener(LeadGenQuestionsView questionsView) {
      this.questionsView = questionsView;
   }

   @Override
   public void onGlobalLayout() {
      if (this.questionsView.scrollView.isAtBottom() && this.questionsView.formModel.getAnswerCount() > 0) {
         this.questionsView.eventBus.post(new BooleanToggleEvent(true));
      }

      // Runs once after the first layout pass.
      if (Build.VERSION.SDK_INT < 16) {
         // Below API 16 only the older removeGlobalOnLayoutListener name exists, so the call is
         // chosen by SDK level.
         this.questionsView.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      } else {
         this.questionsView.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }

   }
}
