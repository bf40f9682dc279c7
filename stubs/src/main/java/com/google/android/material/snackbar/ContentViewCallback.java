// Stand-in for Material Components' ContentViewCallback: the content of a snackbar, animated in when it shows and out when it goes.
package com.google.android.material.snackbar;

public interface ContentViewCallback {
  void animateContentIn(int delay, int duration);

  void animateContentOut(int delay, int duration);
}
