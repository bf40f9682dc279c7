/*
 * Section header adapter that also builds a suggestion filter from a reference to itself, from the
 * loader or fallback provider depending on the flag, and hides each section header row.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.inject.AssistedProvider;

public final class HiddenHeaderAdapter extends SectionHeaderAdapter {
    public final SuggestionFilter suggestionsLoader2;

    public HiddenHeaderAdapter(InputMethodManager inputMethodManager, AssistedProvider filterProvider, AssistedProvider loaderProvider, AssistedProvider fallbackProvider, Boolean bool) {
        super(inputMethodManager, filterProvider, loaderProvider);
        if (bool.booleanValue()) {
            this.suggestionsLoader2 = loaderProvider.createLoader(new AdapterRef(this));
        } else {
            this.suggestionsLoader2 = fallbackProvider.createFallbackLoader(new AdapterRef(this));
        }
    }

    @Override
    public final View getGroupView(int i, View view, ViewGroup viewGroup) {
        // The parent builds and binds the view as usual. SectionHeaderAdapter.getPinnedHeaderView
        // calls getGroupView, so pinned headers come through here and are hidden too.
        View groupView = super.getGroupView(i, view, viewGroup);
        groupView.setVisibility(View.GONE);
        return groupView;
    }
}
