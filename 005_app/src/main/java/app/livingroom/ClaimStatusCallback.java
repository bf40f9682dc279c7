/*
 * Reports the outcome of the task started by ClaimClickListener by giving the fragment's secondary
 * redeem button one text on failure and another on success.
 */
package app.livingroom;

public final class ClaimStatusCallback implements ResultCallback6 {
   public final ClaimClickListener owner;

   public ClaimStatusCallback(ClaimClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onFailure(Throwable throwable) {
      this.owner.fragment.redeemSecondaryButton.setText(2131828425);
   }

   @Override
   public final void onSuccess(Object data) {
      this.owner.fragment.redeemSecondaryButton.setText(2131828416);
   }
}
