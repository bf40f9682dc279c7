package app.livingroom;

import android.view.View;

import com.facebook.composer.music.activities.MusicPickerActivity;

/**
 * The music picker's title bar back button: it goes back as the activity's own back handling does.
 */
public final class MusicPickerBackListener implements View.OnClickListener {
    public final MusicPickerActivity activity;

    public MusicPickerBackListener(MusicPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MusicPickerActivity.callSuperOnBackPressed(this.activity);
    }
}
