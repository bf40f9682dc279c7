package app.livingroom;

import android.app.Activity;
import android.content.Intent;

/**
 * Ends the music picker activity with the picked track's id as its result.
 */
public final class MusicPickerCallback implements ComposerStateObserver {
    public final Activity activity;

    public MusicPickerCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSongSelected(TrackItem trackItem) {
        Intent result = new Intent();
        result.putExtra("music_track_id", trackItem.trackId);
        this.activity.setResult(Activity.RESULT_OK, result);
        this.activity.finish();
    }
}
