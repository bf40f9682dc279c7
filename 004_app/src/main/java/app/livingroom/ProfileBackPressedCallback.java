package app.livingroom;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Closes the dating profile screen on back, with the screen's own closing transition. */
public final class ProfileBackPressedCallback extends OnBackPressedCallback {
    private final Activity activity;

    public ProfileBackPressedCallback(Activity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
