/*
 * Click listener that calls the host's handleButtonClick, the same method
 * CardFormCancelClickListener calls, so both buttons share one handler.
 */
package app.livingroom;

import android.view.View;

public final class CardFormSubmitClickListener implements View.OnClickListener {
  public final PaymentFormFragment host;
  public CardFormSubmitClickListener(PaymentFormFragment paymentFormFragment)  {
    this.host = paymentFormFragment;
  }

  @Override
  public final void onClick(View v)
  {
   this.host.handleButtonClick();
  }
}
