/*
 * Responds to typeahead filtering by summing rows over all adapter sections and toggling the
 * fragment's empty state. For example, sections of sizes 0 and 3 give 3, so the list shows;
 * all-zero sections show the status message.
 */
package app.livingroom;

import android.view.View;

public final class TokenCountListener implements TypeaheadListener {
    public final BaseInviteFragment fragment;

    public TokenCountListener(BaseInviteFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onCountChanged(int count) {
        ItemAdapter adapter = fragment.adapter;
        if (adapter == null)
            return;

        int itemCount = 0;
        for (int i = 0; i < adapter.getSectionCount(); i++) {
            itemCount += adapter.getSectionSize(i);
        }

        fragment.setEmptyState(itemCount == 0);
    }

    @Override
    public final void onVisibilityStateChanged(Integer state) {
        // Only the FINISHED state hides the placeholder; other states leave it unchanged.
        if (state == VisibilityState2.FINISHED) {
            fragment.placeholderView.setVisibility(View.GONE);
        }
    }
}
