package app.livingroom;

import android.view.View;

/**
 * The member picker's title bar search button: swaps the title for the search field and puts the
 * cursor in it.
 */
public final class SearchClickListener2 implements View.OnClickListener {
    public final GroupsCreationMemberPickerFragment fragment;

    public SearchClickListener2(GroupsCreationMemberPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MemberPickerBaseFragment.setSearchVisible(this.fragment, false);
        this.fragment.searchEditText.requestFocus();
    }
}
