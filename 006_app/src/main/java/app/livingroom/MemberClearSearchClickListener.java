package app.livingroom;

import android.view.View;

/** The clear button of a member list's search field empties the field. */
public final class MemberClearSearchClickListener implements View.OnClickListener {
    public final MemberListBaseFragment fragment;

    public MemberClearSearchClickListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.searchEditText.setText("");
    }
}
