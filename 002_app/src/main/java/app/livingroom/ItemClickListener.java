/*
 * Toggles the tapped row's item in the fragment's selection: an already picked item is removed
 * from the token input, and any other item is added through addPickedItem.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final BaseTargetingSelectorFragment fragment;

    public ItemClickListener(BaseTargetingSelectorFragment baseTargetingSelectorFragment) {
        this.fragment = baseTargetingSelectorFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        SuggestionItem suggestionItem = (SuggestionItem) this.fragment.adapter.getItem(i);
        // contains relies on SuggestionItem equality; after removal, commit and refreshSelection
        // keep the adapter's marks matching the tokens.
        if (this.fragment.getPickedItems().contains(suggestionItem)) {
            BaseTargetingSelectorFragment baseTargetingSelectorFragment = this.fragment;
            baseTargetingSelectorFragment.tokenInput.removeToken(suggestionItem, false);
            baseTargetingSelectorFragment.tokenInput.commitTokens();
            BaseTargetingSelectorFragment.refreshSelection(baseTargetingSelectorFragment);
            return;
        }
        this.fragment.addPickedItem(suggestionItem);
    }
}
