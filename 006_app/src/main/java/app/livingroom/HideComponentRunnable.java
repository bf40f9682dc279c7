/*
 * When run, sets the fragment's bottom view to GONE so it takes no layout space; the view is
 * fetched through the callback each time.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentHost;

/** Runnable that hides the fragment's Litho view. */
public final class HideComponentRunnable implements Runnable {
  public final StoryUnderstandingCallback parent;

  public HideComponentRunnable(StoryUnderstandingCallback parent) {
    this.parent = parent;
  }

  @Override
  public final void run() {
    ((ComponentHost) parent.fragment.bottomLithoView).setVisibility(View.GONE);
  }
}
