/*
 * View holder whose bind ignores its item, leaving the view as it was inflated.
 */
package app.livingroom;

import android.view.View;

public final class EmptyItemViewHolder extends BaseViewHolder implements ViewBinder2 {
    public EmptyItemViewHolder(View view) {
        super(view);
    }

    @Override // app.livingroom.ViewBinder2
    public final void bind(Object obj) {
    }
}
