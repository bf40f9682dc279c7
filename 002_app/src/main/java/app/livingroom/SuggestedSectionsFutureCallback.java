package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableMap;

/**
 * Applies the result of a section-building future to a BaseInviteFragment. Both outcomes set a
 * status text and hide the placeholder, and success also renders the sections.
 */
public final class SuggestedSectionsFutureCallback extends FailureHandler {
    public final BaseInviteFragment fragment;

    public SuggestedSectionsFutureCallback(BaseInviteFragment baseInviteFragment) {
        this.fragment = baseInviteFragment;
    }

    @Override
    public final void handleFailure(Throwable throwable) {
        BaseInviteFragment baseInviteFragment = this.fragment;
        // On failure nothing is rendered, so previously shown sections stay.
        baseInviteFragment.statusText.setText(2131825888);
        baseInviteFragment.placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void onSuccess(Object result) {
        ImmutableMap sections = (ImmutableMap) result;
        BaseInviteFragment baseInviteFragment = this.fragment;
        baseInviteFragment.statusText.setText(2131831074);
        // Rendering happens before the placeholder is hidden.
        baseInviteFragment.renderSections(sections);
        baseInviteFragment.placeholderView.setVisibility(View.GONE);
    }
}
