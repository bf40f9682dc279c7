/*
 * Closes the soft keyboard for the tapped view's window, then triggers back navigation; nothing
 * typed is saved on this path.
 */
package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;

/**
 * The note screen's back navigation: closes the keyboard and leaves the screen without saving.
 */
public final class NoteNavigationListener implements View.OnClickListener {
    /**
     * The note screen that supplies the input method service and whose A0t result receives the
     * back press.
     */
    public final GroupsAdminActivityAddNoteFragment fragment;

    public NoteNavigationListener(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((InputMethodManager) this.fragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        this.fragment.A0t().onBackPressed();
    }
}
