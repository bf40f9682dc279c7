package app.livingroom;

import android.view.View;

/**
 * Click listener that moves the next-step fragment back one step through goBack.
 */
public final class BackClickListener3 implements View.OnClickListener {
  public final PageCreationNextStepFragment fragment;

  public BackClickListener3(PageCreationNextStepFragment pageCreationNextStepFragment) {
    this.fragment = pageCreationNextStepFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.goBack();
  }
}
