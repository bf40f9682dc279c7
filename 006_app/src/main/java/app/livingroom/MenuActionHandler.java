package app.livingroom;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Plays the full version of a profile song: asks a music app on the device to search for the
 * song by its title and artist and play it. Without such an app nothing opens.
 */
public final class MenuActionHandler {
    public final Context context;

    public MenuActionHandler(Context context) {
        this.context = context;
    }

    public final void performAction(String songTitle, String artistName) {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH);
        intent.putExtra(MediaStore.EXTRA_MEDIA_FOCUS, "vnd.android.cursor.item/audio");
        intent.putExtra(MediaStore.EXTRA_MEDIA_TITLE, songTitle);
        intent.putExtra(MediaStore.EXTRA_MEDIA_ARTIST, artistName);
        intent.putExtra(SearchManager.QUERY, artistName == null ? songTitle : songTitle + " " + artistName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.logWarning("MenuActionHandler", "No app plays %s", new Object[]{songTitle});
        }
    }

    public final void handle(String songTitle, String artistName) {
        performAction(songTitle, artistName);
    }
}
