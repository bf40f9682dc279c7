/*
 * Text watcher whose three callbacks all do nothing, for places that need a watcher but no
 * reaction.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;

public final class NoOpTextWatcher implements TextWatcher {

  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count) {
  }
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }
  @Override
  public final void afterTextChanged(Editable editable) {
  }
  
}
