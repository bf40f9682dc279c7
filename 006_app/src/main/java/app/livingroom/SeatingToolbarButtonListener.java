package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The sectional seating screen's title bar button: leaves the purchase, recording the cart as
 * abandoned as a back press does.
 */
public final class SeatingToolbarButtonListener extends ViewClickHandler {
    public final EventSectionalSeatingSelectionFragment fragment;

    public SeatingToolbarButtonListener(EventSectionalSeatingSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.fragment.onBackPressed();
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
