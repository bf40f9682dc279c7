/*
 * Click listener that keeps the SearchTitleBar it was created for in a public field.
 * SearchTitleBar installs it on its messenger button.
 */
package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;

public final class SearchCallbackClickListener implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    WeakReference<Runnable> runnableWeakReference = null;
    if (runnableWeakReference.get() != null) {
      runnableWeakReference.get().run();
    }
  }

  public final SearchTitleBar view;

  public SearchCallbackClickListener(SearchTitleBar view) {
    this.view = view;
  }
}
