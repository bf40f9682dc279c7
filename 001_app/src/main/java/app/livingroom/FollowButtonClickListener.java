package app.livingroom;

import android.view.View;

// what: Click listener that toggles the follow state.
public final class FollowButtonClickListener implements View.OnClickListener {
    public final FollowButtonView view;

    public FollowButtonClickListener(FollowButtonView followButtonView) {
        view = followButtonView;
    }

    /**
     * Ignores the clicked view and always toggles the button it was built with; each click toggles
     * once.
     */
    @Override
    public final void onClick(View view2) {
        view.onToggleFollow();
    }
}
