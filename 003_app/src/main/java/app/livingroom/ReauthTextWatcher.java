/*
 * Enables the reauth fragment's continue button when its input holds at least one character and
 * disables it when the input is empty, checking again after each edit.
 */
package app.livingroom;

import android.text.Editable;

public final class ReauthTextWatcher extends TextWatcherAdapter {
  public final ReauthFragment fragment;

  public ReauthTextWatcher(ReauthFragment reauthFragment) {
    this.fragment = reauthFragment;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    if (this.fragment.messageInput.getText().length() > 0) {
      this.fragment.continueButton.setEnabled(true);
    } else {
      this.fragment.continueButton.setEnabled(false);
    }
  }
}
