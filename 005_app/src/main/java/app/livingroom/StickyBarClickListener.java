package app.livingroom;

import android.view.View;

/**
 * Click listener for the watch-and-lead sticky bar. It takes the click so that a tap on the bar
 * does not reach the video behind it.
 */
public final class StickyBarClickListener implements View.OnClickListener {

  @Override
  public void onClick(View view) {
  }
}
