package app.livingroom;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.groups.mall.admin.activitylogv2.GroupsAdminActivityAddNoteFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The note screen's title bar button: sends the note on the activity log entry named by the
 * fragment's arguments, closes the keyboard and leaves the screen.
 */
public final class AddNoteSaveListener extends ViewClickHandler {
    public final GroupsAdminActivityAddNoteFragment fragment;

    public AddNoteSaveListener(GroupsAdminActivityAddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        GroupsAdminActivityAddNoteFragment fragment = this.fragment;
        String groupFeedId = fragment.A0H.getString("group_feed_id");
        fragment.noteController.addNote(fragment.A0H.getString("group_admin_actor_id"),
                fragment.A0H.getString("group_admin_activity_node"), groupFeedId, fragment.noteText);
        fragment.eventLogger.logNoteAdded(groupFeedId, fragment.A0H.getBoolean("group_admin_activity_is_edit_note"));
        if (view != null) {
            ((InputMethodManager) fragment.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        fragment.A0t().finish();
    }
}
