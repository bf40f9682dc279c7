/*
 * When the dialog closes, removes the owning ReshareBottomSheetFragment through a transaction from
 * BJ3().A0g(). If BJ3() returns null, nothing is removed.
 */
package app.livingroom;

import androidx.fragment.app.FragmentTransaction;
import android.content.DialogInterface;

public final class ReshareDismissListener implements DialogInterface.OnDismissListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareDismissListener(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    if (this.fragment.BJ3() != null) {
      FragmentTransaction transaction = this.fragment.BJ3().A0g();
      transaction.remove(this.fragment);
      transaction.commit();
    }
  }
}
