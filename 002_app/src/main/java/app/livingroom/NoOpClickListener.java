/*
 * Click listener that ignores every click; it holds a SuggestionItem but never reads it.
 */
package app.livingroom;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final SuggestionItem owner;

    public NoOpClickListener(SuggestionItem item) {
        this.owner = item;
    }

    @Override
    public final void onClick(View view) {
    }
}
