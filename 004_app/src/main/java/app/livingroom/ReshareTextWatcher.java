/*
 * Keeps the fragment's isRetentionEligible flag in step with the text. It becomes true once any
 * character is present and false when the field is cleared. Only onTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class ReshareTextWatcher implements TextWatcher {
  public final ReshareBottomSheetFragment fragment;

  public ReshareTextWatcher(ReshareBottomSheetFragment reshareBottomSheetFragment) {
    this.fragment = reshareBottomSheetFragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    // No-op
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    // No-op
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    this.fragment.isRetentionEligible = charSequence.length() > 0;
  }
}
