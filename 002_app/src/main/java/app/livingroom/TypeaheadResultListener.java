package app.livingroom;

import android.view.View;

/**
 * Shows the targeting results list once the local filter has published matches, and the empty
 * state when none are left.
 */
public final class TypeaheadResultListener implements TypeaheadListener {
    public final BaseTargetingSelectorFragment fragment;

    public TypeaheadResultListener(BaseTargetingSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCountChanged(int count) {
        // The view may already be gone when a late filter result arrives.
        if (this.fragment.resultsList == null) {
            return;
        }
        TokenListAdapter adapter = this.fragment.adapter;
        int itemCount = 0;
        for (int i = 0; i < adapter.getSectionCount(); i++) {
            itemCount += adapter.getSectionSize(i);
        }
        BaseTargetingSelectorFragment.updateEmptyState(this.fragment, itemCount == 0);
    }

    @Override
    public final void onVisibilityStateChanged(Integer state) {
        if (state == VisibilityState2.FINISHED && this.fragment.rootView != null) {
            this.fragment.rootView.setVisibility(View.INVISIBLE);
        }
    }
}
