/*
 * Click handler that forwards every click on its view to the held activity's back-press handling,
 * exactly as if Back had been pressed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.tagging.conversion.FriendSuggestionsAndSelectorActivity;

public final class BackClickListener2 implements View.OnClickListener {
    public final FriendSuggestionsAndSelectorActivity activity;

    public BackClickListener2(FriendSuggestionsAndSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
