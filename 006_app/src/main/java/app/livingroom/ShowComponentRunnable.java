/*
 * When run, sets the fragment's bottom view back to VISIBLE, the counterpart of
 * HideComponentRunnable; the view is fetched through the callback each time.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentHost;

/** Runnable that makes the fragment's Litho view visible. */
public final class ShowComponentRunnable implements Runnable {
  public final StoryUnderstandingCallback parent;

  public ShowComponentRunnable(StoryUnderstandingCallback parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    ((ComponentHost) parent.fragment.bottomLithoView).setVisibility(View.VISIBLE);
  }
}
