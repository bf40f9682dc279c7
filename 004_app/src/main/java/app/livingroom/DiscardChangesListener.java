/*
 * Handles the discard choice of an unsaved-changes dialog: it hides the soft keyboard for the
 * fragment's view, then finishes the host activity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * The "discard" button of an edit screen's unsaved-changes dialog: drops the edits by closing the
 * screen, the keyboard first.
 */
public final class DiscardChangesListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;

    public DiscardChangesListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.fragment.getActivity();
        // A fragment with no activity does nothing at all: the keyboard is not hidden and nothing
        // is finished.
        if (activity == null) {
            return;
        }
        // With no view there is no window token to use, so the keyboard step is skipped but the
        // activity still finishes.
        View view = this.fragment.getView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Finishing comes after hiding, so the keyboard is dismissed while the window token is
        // still valid.
        activity.finish();
    }
}
