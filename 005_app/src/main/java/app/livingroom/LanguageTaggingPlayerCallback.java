/*
 * Reports a player view attaching, with the previous and the new view.
 */
package app.livingroom;

import android.view.View;

public interface LanguageTaggingPlayerCallback {
    void onPlayerAttached(View view, View view2);
}
