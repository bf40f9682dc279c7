/*
 * Scroll listener for the creation list that hides the soft keyboard once the list moves
 * vertically, after the base listener has run.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;
import com.facebook.litho.ComponentContext;

public final class CreationScrollListener extends RecyclerScrollListener {
    public final ComponentContext componentContext;

    public CreationScrollListener(ComponentContext context) {
        this.componentContext = context;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Purely horizontal scrolls, where dy is 0, leave the keyboard open.
        if (dy != 0) {
            KeyboardHelper.hideKeyboard(recyclerView);
        }
    }
}
