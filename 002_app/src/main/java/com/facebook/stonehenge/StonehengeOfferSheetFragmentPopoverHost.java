package com.facebook.stonehenge;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The Stonehenge offer sheet as a popover: the offer sheet fragment it is given fills the popover's
 * content container.
 */
public final class StonehengeOfferSheetFragmentPopoverHost extends PopoverFragment {
    public Fragment offerSheetFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.offerSheetFragment != null && getChildFragmentManager().findFragmentById(2131297807) == null) {
            getChildFragmentManager().beginTransaction().replace(2131297807, this.offerSheetFragment).commit();
        }
    }

    @Override
    public String getPopoverName() {
        return "StonehengeOfferSheetFragmentPopoverHost";
    }
}
