/*
 * Reacts to a settled swipe on the overlay by saving that the video trimming tip was dismissed and
 * then hiding the overlay; scroll updates are ignored.
 */
package app.livingroom;

import android.view.MotionEvent;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class TouchPrefsHandler implements TouchListener2 {

    public final CardOutOverlay controller;

    public TouchPrefsHandler(CardOutOverlay controller) {
        this.controller = controller;
    }

    public final void onScroll(MotionEvent ev, MotionEvent ev2, float velocity, float gradient, boolean isSwipe) {
    }

    public final void onSwipeSettled(MotionEvent ev) {
        PrefsEditor editor = ((FbSharedPreferences)
                ServiceLocator.get(0, 25872, this.controller.serviceContext)).edit();
        // Slot 0 of the controller's service context supplies the shared preferences edited here.
        editor.putBoolean(InspirationPrefKeys.videoTrimmingNuxDismissedKey, true);
        editor.commit();
        CardOutOverlay.hideOverlay(this.controller);
    }
}
