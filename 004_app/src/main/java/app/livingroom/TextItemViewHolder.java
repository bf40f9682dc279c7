/*
 * Binds a String item as the text of its view, which must be a ColorableButton or the constructor
 * cast fails.
 */
package app.livingroom;

import android.view.View;

public final class TextItemViewHolder extends BaseViewHolder implements ViewBinder2 {
    private ColorableButton button;

    public TextItemViewHolder(View view) {
        super(view);
        this.button = (ColorableButton) view;
    }

    @Override // app.livingroom.ViewBinder2
    public final void bind(Object obj) {
        this.button.setText((String) obj);
    }
}
