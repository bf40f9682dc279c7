/*
 * Shows the icebreakers picker as a popover that hosts an IcebreakersContentFragment. onCreate
 * builds the injector and adds the content fragment under a fixed tag. onCreateDialog reads the
 * same arguments to decide whether to dock the dialog at the bottom at two-thirds of the screen
 * height. bindContentFragment gives the content fragment a listener that points back at this
 * popover. onCreateDialog and onCreateView read services through the injector, which is only
 * assigned in onCreate.
 */
package com.facebook.timeline.gemstone.messaging.thread.icebreakers;

import app.livingroom.GatekeeperStore;
import app.livingroom.IcebreakersContentFragment;
import app.livingroom.IcebreakersListener;
import app.livingroom.IcebreakersPopoverCallbacks;
import app.livingroom.PopoverCallbacks;
import app.livingroom.PopoverContentView;
import app.livingroom.PopoverLayoutParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ScreenMetrics2;
import app.livingroom.ServiceLocator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.widget.popover.PopoverFragment;
import com.google.common.base.Strings;

public class IcebreakersPickerPopoverFragment extends PopoverFragment {
  public ScopeSnapshot injector;

  public final PopoverCallbacks createCallbacks() {
    return new IcebreakersPopoverCallbacks(this);
  }

  /**
   * Only an IcebreakersContentFragment gets a listener; any other fragment passes through
   * untouched.
   */
  public final void bindContentFragment(Fragment fragment) {
    if (fragment instanceof IcebreakersContentFragment) {
      IcebreakersContentFragment f = (IcebreakersContentFragment) fragment;
      f.listener = new IcebreakersListener(this);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);

    // A tap outside the popover dismisses it.
    dialog.setCanceledOnTouchOutside(true);

    Bundle fragmentExtras = getArguments();
    // A null arguments bundle, or a missing or empty previous_response_id, counts as no previous
    // response.
    boolean hasPreviousResponse = fragmentExtras != null &&
            !Strings.isNullOrEmpty(fragmentExtras.getString("previous_response_id"));

    // Without a previous response the dialog is docked at the bottom, unless the gatekeeper is on.
    if (!hasPreviousResponse
            && !((GatekeeperStore) ServiceLocator.getScoped(2, 41425, injector)).isEnabled(283553741146915L)) {
      final Window window = dialog.getWindow();

      final WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.gravity = Gravity.BOTTOM;

      final ScreenMetrics2 screenMetrics = ((ScreenMetrics2) ServiceLocator.getScoped(0, 10249, injector));
      // The height is the ScreenMetrics2 height divided by 1.5 and truncated to int, for example
      // 1920 / 1.5 = 1280 pixels.
      layoutParams.height = (int) (screenMetrics.getHeight() / 1.5);

      window.setAttributes(layoutParams);
    }

    return dialog;
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This is built before anything else here uses it, and onCreateDialog looks up the gatekeeper
    // through it.
    injector = new ScopeSnapshot(3, ServiceLocator.get(getContext()));

    FragmentManager childFragmentManager = getChildFragmentManager();

    // When the fragment is re-created, the child manager already holds the tagged content
    // fragment, so returning here avoids adding a second copy.
    if (childFragmentManager
        .findFragmentByTag("IcebreakersPickerContentFragment")
        != null) {
        return;
    }

    final Bundle fragmentExtras = this.getArguments();

    // Without arguments, no content fragment is added and the popover stays empty.
    if (fragmentExtras != null) {
      final IcebreakersContentFragment fragment = new IcebreakersContentFragment();
      fragment.setArguments(fragmentExtras);

      childFragmentManager
          .beginTransaction()
          .replace(
              2131297807,
              fragment,
              "IcebreakersPickerContentFragment")
          .commit();
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View popoverContentView = super.onCreateView(
        inflater,
        container, savedInstanceState);

    // Only a PopoverContentView has its scoped PopoverLayoutParams offset reset to zero; any other
    // view is returned unchanged.
    if ((Object) popoverContentView instanceof PopoverContentView) {
      ((PopoverLayoutParams) ServiceLocator.getScoped(0, 25464,
          ((PopoverContentView) (Object) popoverContentView).scope)).offset = 0;
    }

    return popoverContentView;
  }
}
