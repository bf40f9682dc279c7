/*
 * Countdown timer that does nothing on each tick; when time runs out, it builds one StateUpdate
 * carrying halfwayReached and passes it to the stored ComponentContext.
 */
package app.livingroom;

import android.os.CountDownTimer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CardDurationTimer extends CountDownTimer {
   public final ComponentContext componentContext;
   public final boolean halfwayReached;

   public final void onTick(long millisUntilFinished) {
   }

   public final void onFinish() {
      ComponentContext context = this.componentContext;
      Object[] params = new Object[]{this.halfwayReached};
      // Nothing is sent when context.A04 is null. Otherwise update type 2 goes to A0F, with the
      // flag as its only parameter and a label naming the halfway callback.
      if (context.A04 != null) {
         context.A0F(new StateUpdate(2, params), "updateState:GemGameplayComponent.onCardDurationHalfOver");
      }
   }

   public CardDurationTimer(long millisInFuture, long countDownInterval, ComponentContext componentContext, boolean halfwayReached) {
      super(millisInFuture, countDownInterval);
      this.componentContext = componentContext;
      this.halfwayReached = halfwayReached;
   }
}
