/*
 * Watches the search box. Blank text hides the clear button. Any other change shows it, stamps
 * lastTypedTime with the clock's current time and posts a SearchDebounceRunnable 300 ms later on
 * the main-thread executor. Every keystroke posts its own runnable, and a search starts only from
 * one that runs at least 300 ms after the latest stamp.
 */
package app.livingroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * TextWatcher for the search query input field.
 * Manages clear-button visibility and triggers debounced search.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final FriendsSearchFragment searchFragment;

    public SearchTextWatcher(FriendsSearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Whitespace-only text counts as empty, and no search is scheduled for it.
        if (sequence.toString().trim().isEmpty()) {
            searchFragment.clearButton.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is changed only from INVISIBLE, so a button in any other state is left as
            // it is.
            if (searchFragment.clearButton.getVisibility() == View.INVISIBLE) {
                searchFragment.clearButton.setVisibility(View.VISIBLE);
            }
            FriendsSearchFragment fragment = searchFragment;
            fragment.lastTypedTime =
                ((Clock4) ServiceLocator.getInstance(
                    1, 10, fragment.injectorContext)).now();
            ((MainThreadExecutor2) ServiceLocator.getInstance(
                0, 17994, searchFragment.injectorContext))
                .postDelayed(
                    new SearchDebounceRunnable(this), 300L);
        }
    }
}
