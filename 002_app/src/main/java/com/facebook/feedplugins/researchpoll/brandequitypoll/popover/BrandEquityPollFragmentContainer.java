/*
 * Popover that hosts a poll fragment inside the container view 2131297807. onCreateView attaches
 * focus and click listeners to that container, and A16 detaches them. A1J commits a fragment
 * transaction that places pollFragment in the container, so pollFragment must be assigned before
 * A1J runs or nothing is shown. Swipe dismissal, closePopover and the back button each record
 * funnel actions on the hosted fragment's logger before the popover closes.
 */
package com.facebook.feedplugins.researchpoll.brandequitypoll.popover;

import androidx.fragment.app.FragmentTransaction;

import app.livingroom.BrandEquityPollFocusListener;
import app.livingroom.BrandEquityPollFragment;
import app.livingroom.BrandEquityPollFunnelLogger;
import app.livingroom.BrandEquityPollPageEvent;
import app.livingroom.FocusOnClickListener2;
import app.livingroom.KeyboardHelper;
import app.livingroom.ServiceLocator;
import app.livingroom.ViewFinder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.widget.popover.PopoverFragment;

public class BrandEquityPollFragmentContainer extends PopoverFragment {
  public BrandEquityPollFragment pollFragment;
  public View containerView;

  @Override
  public final View onCreateView(final LayoutInflater layoutInflater,
                                 final ViewGroup viewGroup,
                                 final Bundle savedInstanceState) {
    View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);
    containerView = ViewFinder2.find(view, 2131297807);
    containerView.setOnFocusChangeListener(new BrandEquityPollFocusListener(this));
    containerView.setOnClickListener(new FocusOnClickListener2());
    return view;
  }

  @Override
  public final void A16() {
    super.A16();
    // containerView is assigned only in onCreateView, so it can still be null here.
    if (containerView != null) {
      containerView.setOnFocusChangeListener(null);
      containerView.setOnClickListener(null);
    }
  }

  @Override
  public final void A1J(final Bundle savedInstanceState) {
    super.A1J(savedInstanceState);
    ServiceLocator.get(this.getContext());
    BrandEquityPollFragment pollFragment = this.pollFragment;
    // If no poll fragment was assigned, no transaction is made.
    if (pollFragment == null) {
      return;
    }
    this.pollFragment = pollFragment;
    // The keyboard is hidden first, but only while the popover is showing as a dialog.
    if (isShowingDialog()) {
      this.getContext();
      KeyboardHelper.hideKeyboard(this.A0q());
    }
    FragmentTransaction transaction = this.Atm().A0g();
    transaction.A09(2131297807, pollFragment);
    transaction.A0I(null);
    transaction.A03();
  }

  @Override
  public final void onSwipeDismiss() {
    super.onSwipeDismiss();
    // Logs a "close_swipe" close action, unregisters both fragment callbacks, restores the
    // orientation and posts page event 3, all only when a poll fragment is set.
    BrandEquityPollFragment pollFragment = this.pollFragment;
    if (pollFragment != null) {
      BrandEquityPollFunnelLogger funnelLogger = pollFragment.funnelLogger;
      funnelLogger.funnelLogger.appendActionWithTag(funnelLogger.funnel, "close", "close_swipe");
      pollFragment.sproutsState.unregister(pollFragment.pageCallbacks);
      pollFragment.sproutsState.unregister(pollFragment.lifecycleCallbacks);
      BrandEquityPollFragment.restoreOrientation(pollFragment);
      pollFragment.sproutsState.post(new BrandEquityPollPageEvent(3));
    }
  }

  public final void closePopover() {
    if (isShowingDialog()) {
      this.getContext();
      KeyboardHelper.hideKeyboard(this.A0q());
    }
    // The funnel is ended before dismissal so that the close is recorded.
    if (pollFragment != null) {
      BrandEquityPollFunnelLogger funnelLogger = pollFragment.funnelLogger;
      funnelLogger.funnelLogger.endFunnel(funnelLogger.funnel);
    }
    super.dismissPopover();
  }

  @Override
  public final boolean onBackPressed() {
    // A back press is logged only when a poll fragment is found in the container.
    if ((BrandEquityPollFragment) this.Atm()
            .A0c(2131297807) != null) {
      BrandEquityPollFunnelLogger funnelLogger =
              ((BrandEquityPollFragment) this.Atm()
                      .A0c(2131297807))
                      .funnelLogger;
      funnelLogger.funnelLogger.appendAction(funnelLogger.funnel, "tap_back_button");
    }
    // When A0a reports 1 or fewer, the popover itself handles the back press. Otherwise A0i is
    // called on the same manager. The press is consumed either way.
    if (this.Atm().A0a() <= 1) {
      super.onBackPressed();
      return true;
    }
    this.Atm().A0i();
    return true;
  }
}
