package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Tells the viewer a friend request went to the profile, and records when it did so the prompt
 * is not repeated right away.
 */
public final class FriendRequestPrompt {
    public final Context context;
    public final FbSharedPreferences prefs;
    public final Clock clock;
    /** The profile the request went to. */
    public long profileId;

    public FriendRequestPrompt(Context context, FbSharedPreferences prefs, Clock clock) {
        this.context = context;
        this.prefs = prefs;
        this.clock = clock;
    }

    public final void show() {
        Toast.makeText(this.context, this.context.getString(R.string.friend_request_prompt_sent), Toast.LENGTH_SHORT).show();
        PrefsEditor editor = this.prefs.edit();
        editor.putLong(FriendRequestPromptPrefs.LAST_SHOWN, this.clock.now());
        editor.commit();
    }
}
