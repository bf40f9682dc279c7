package app.livingroom;

import android.view.View;

/**
 * Single-method callback, so it can be written as a lambda.
 */
public interface ViewReadyCallback {
  void onAttachView(View view);
}
