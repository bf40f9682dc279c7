package app.livingroom;

import android.view.View;

/**
 * The member picker header's button: ends picking with the members selected so far.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final GroupsCreationMemberPickerFragment fragment;

    public SelectionClickListener(GroupsCreationMemberPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.finishSelection();
    }
}
