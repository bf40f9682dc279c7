/*
 * Click listener for the global subtitle settings screen. A click is handled the same way as the
 * system back action, by calling the activity's onBackPressed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.video.settings.globalsubtitle.GlobalSubtitleSettingsActivity;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final GlobalSubtitleSettingsActivity activity;

    public SettingsBackClickListener(GlobalSubtitleSettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
