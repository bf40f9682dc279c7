/*
 * Callbacks a poll prompt sends its host: taps, showing, hiding, dismiss, reset, initial load, and
 * per-option attach, select and long press.
 */
package app.livingroom;

import android.view.View;

public interface VideoInteractivityListener {

    void onPromptTap();

    void onHide();

    void onShow();

    void onDismiss();

    void onReset();

    void onViewAttached(View v, PollOption2 option);

    void onInitialLoad();

    void onItemSelected(View v, PollOption2 option);

    void onItemLongPress(View v, PollOption2 option);
}
