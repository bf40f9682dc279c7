package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The action button at the end of a person's row: a label, a glyph before it, or both, with its
 * own description for accessibility.
 */
public class ActionButtonView extends FbTextView implements ActionImageView {

    public ActionButtonView(Context context) {
        super(context);
    }

    /** An empty description falls back to the label. */
    public final void setText(String text, String contentDescription) {
        setText(text);
        setContentDescription(contentDescription == null || contentDescription.isEmpty() ? text : contentDescription);
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }
}
