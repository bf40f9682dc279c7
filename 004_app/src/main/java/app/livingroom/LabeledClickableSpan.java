package app.livingroom;

import android.text.style.ClickableSpan;

/** A clickable span that names itself, for menus that list a text's links. */
public abstract class LabeledClickableSpan extends ClickableSpan {
    /** The name the span goes by in such a menu; null to use the text it covers. */
    public CharSequence label;
}
