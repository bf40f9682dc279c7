/*
 * Dialog button handler that, on any button, removes the given item through the places fragment's
 * removeItem and then unpicks every listed item from the token input.
 */
package app.livingroom;

import android.content.DialogInterface;

import java.util.List;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final PlacesTargetingSelectorFragment fragment;
    public final SuggestionItem item;
    public final List items;

    public ConfirmClickListener(PlacesTargetingSelectorFragment placesTargetingSelectorFragment, SuggestionItem item, List list) {
        this.fragment = placesTargetingSelectorFragment;
        this.item = item;
        this.items = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlacesTargetingSelectorFragment.removeItem(this.fragment, this.item);
        // Each item is removed, committed and refreshed separately, so refreshSelection runs once
        // per item; an empty list performs only the removeItem step.
        for (SuggestionItem suggestionItem : (List<SuggestionItem>) this.items) {
            BaseTargetingSelectorFragment baseTargetingSelectorFragment = this.fragment;
            baseTargetingSelectorFragment.tokenInput.removeToken(suggestionItem, false);
            baseTargetingSelectorFragment.tokenInput.commitTokens();
            BaseTargetingSelectorFragment.refreshSelection(baseTargetingSelectorFragment);
        }
    }
}
