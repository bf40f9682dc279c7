/*
 * Focus listener that hides the soft keyboard when the watched view gains focus while the
 * container is showing a dialog, passing the container's A0q() result to KeyboardHelper.
 */
package app.livingroom;

import android.view.View;

import com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer;

public final class BrandEquityPollFocusListener implements View.OnFocusChangeListener {

  public final BrandEquityPollFragmentContainer container;

  public BrandEquityPollFocusListener(final BrandEquityPollFragmentContainer container) {
    this.container = container;
  }

  @Override
  public final void onFocusChange(final View v, final boolean hasFocus) {
    // Losing focus, or gaining it with no dialog shown, leaves the keyboard alone.
    if (hasFocus && container.isShowingDialog()) {
      container.getContext();
      KeyboardHelper.hideKeyboard(container.A0q());
    }
  }
}
