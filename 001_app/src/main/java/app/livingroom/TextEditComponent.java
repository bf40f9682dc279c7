package app.livingroom;

import android.view.View;

/**
 * The text edit view laid over the movable overlay layer. It follows the tagging visibility it is
 * registered with: hidden while tagging shows, shown again after.
 */
public final class TextEditComponent implements AttachmentAreaVisibilityListener {
    public final View view;
    public final ScopeSnapshot scope;

    public TextEditComponent(View view, ScopeSnapshot scope) {
        this.view = view;
        this.scope = scope;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.view.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
