/*
 * Keeps the minutiae picker's title in step with its pager by passing the selected tab's
 * ComposerTab to updateTitle.
 */
package app.livingroom;

import com.facebook.composer.minutiae.activity.MinutiaeTabbedPickerActivity;

/**
 * Shows the selected tab's title in the picker's title bar.
 */
public final class TabSelectedListener implements PagerIndicator.OnTabSelectedListener {
    public final MinutiaeTabbedPickerActivity activity;

    public TabSelectedListener(MinutiaeTabbedPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        // Pager positions index ComposerTab.values(), so tab order must match enum order.
        MinutiaeTabbedPickerActivity.updateTitle(this.activity, ComposerTab.values()[position]);
    }
}
