/*
 * Delegates clicks to the page creation step fragment's goBack, so any view this is attached to
 * acts as that step's back control.
 */
package app.livingroom;

import android.view.View;

public final class PageCreationBackClickListener implements View.OnClickListener {
  public final PageCreationNextStepFragment fragment;

  public PageCreationBackClickListener(PageCreationNextStepFragment pageCreationNextStepFragment) {
    this.fragment = pageCreationNextStepFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.goBack();
  }
}
