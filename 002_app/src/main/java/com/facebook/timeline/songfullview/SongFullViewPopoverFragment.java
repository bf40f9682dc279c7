package com.facebook.timeline.songfullview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.livingroom.ServiceLocator;
import app.livingroom.SongFullViewState;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The song full view as a popover: the SongFullViewFragment the launcher hands it fills the
 * popover's content container. Once it closes, the launcher may open the next one.
 */
public final class SongFullViewPopoverFragment extends PopoverFragment {
    public SongFullViewFragment contentFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.contentFragment != null && getChildFragmentManager().findFragmentById(2131297807) == null) {
            getChildFragmentManager().beginTransaction().replace(2131297807, this.contentFragment).commit();
        }
    }

    @Override
    public String getPopoverName() {
        return "SongFullViewFragmentLauncher";
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        SongFullViewState.getInstance(ServiceLocator.get(getContext())).clearShowing();
    }
}
