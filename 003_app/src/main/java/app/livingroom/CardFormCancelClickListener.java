/*
 * Click listener that forwards every click to the host's handleButtonClick and ignores the clicked
 * view.
 */
package app.livingroom;

import android.view.View;

public final class CardFormCancelClickListener implements View.OnClickListener {
public final PaymentFormFragment host;
public CardFormCancelClickListener(PaymentFormFragment cardFormController) {
    this.host = cardFormController;
}
@Override
public final void onClick(View clickedView) {
    this.host.handleButtonClick();
}
}
