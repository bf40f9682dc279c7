/*
 * Drives typeahead from edits in the token input. Each real text change either clears results when
 * the typed query is empty, or submits a remote fetch and filters the adapter locally, and it
 * refreshes the selection whenever the number of picked tokens changes. Deletions commit tokens as
 * they happen.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


public final class QueryTextWatcher implements TextWatcher {
    public final BaseTargetingSelectorFragment fragment;
    /**
     * Starts as null, so the first afterTextChanged always runs.
     */
    private String lastText;
    private int lastTokenCount;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public QueryTextWatcher(BaseTargetingSelectorFragment baseTargetingSelectorFragment) {
        this.fragment = baseTargetingSelectorFragment;
        this.lastText = null;
        this.lastTokenCount = 0;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Skips callbacks whose text is unchanged, so repeated notifications for the same content
        // do nothing.
        if (!editable.toString().equals(this.lastText)) {
            this.lastText = editable.toString();
            BaseTargetingSelectorFragment baseTargetingSelectorFragment = this.fragment;
            String obj = baseTargetingSelectorFragment.tokenInput.getUserEnteredPlainText().toString();
            // Only the user-typed text, without tokens, counts as the query; when it is empty,
            // pending fetches are cancelled and the empty state is shown.
            if (Strings.isNullOrEmpty(obj)) {
                baseTargetingSelectorFragment.typeaheadController.cancelAll();
                baseTargetingSelectorFragment.rootView.setVisibility(View.INVISIBLE);
                BaseTargetingSelectorFragment.updateEmptyState(baseTargetingSelectorFragment, true);
            } else {
                baseTargetingSelectorFragment.rootView.setVisibility(View.VISIBLE);
                // Results go to SuggestionsSubscriber, while the adapter also filters its current
                // items locally with the same query.
                baseTargetingSelectorFragment.typeaheadController.submit(FetchMode.FETCH_TYPEAHEAD_RESULTS, baseTargetingSelectorFragment.fetchTypeaheadResults(obj), new SuggestionsSubscriber(baseTargetingSelectorFragment));
                baseTargetingSelectorFragment.adapter.getEditorState().filter(obj, baseTargetingSelectorFragment.typeaheadListener);
            }
            // For example, backspacing over a token drops the count from 2 to 1 and triggers one
            // refreshSelection.
            if (this.fragment.tokenInput.getPickedTokenSpans().length != this.lastTokenCount) {
                this.lastTokenCount = this.fragment.tokenInput.getPickedTokenSpans().length;
                BaseTargetingSelectorFragment.refreshSelection(this.fragment);
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Using onTextChanged(s, start, before, count) as the platform defines it, fewer new
        // characters than replaced ones is a deletion; for example a backspace gives before=1,
        // count=0.
        if (i3 < i2) {
            this.fragment.tokenInput.commitTokens();
        }
    }
}
