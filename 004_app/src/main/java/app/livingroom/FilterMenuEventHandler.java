package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Told when a search filter menu comes on screen over its activity: the keyboard of the search
 * box under it is put away, so the menu shows whole.
 */
public final class FilterMenuEventHandler {
    public final ActivityHolder3 activityHolder;
    public final EventConfig config;

    public FilterMenuEventHandler(ActivityHolder3 activityHolder, EventConfig config) {
        this.activityHolder = activityHolder;
        this.config = config;
    }

    public void onMenuShown() {
        Activity activity = this.config.activity != null ? this.config.activity : this.activityHolder.activity;
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
