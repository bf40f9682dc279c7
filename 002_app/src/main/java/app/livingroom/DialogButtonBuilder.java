package app.livingroom;

import android.view.View;

/** Builds a bottom sheet's action button; the style and placement may be changed before it is built. */
public final class DialogButtonBuilder {
    public final CharSequence label;
    public final View.OnClickListener clickListener;
    public ButtonStyle style = ButtonStyle.SECONDARY;
    public ButtonPlacement placement = ButtonPlacement.DEFAULT;
    /** The icon of the button in a menu sheet; null for none. */
    public MenuIcon icon;
    /** The line shown under the label; null for none. */
    public CharSequence body;

    public DialogButtonBuilder(CharSequence label, View.OnClickListener clickListener) {
        this.label = label;
        this.clickListener = clickListener;
    }

    public DialogButtonFactory build() {
        return new DialogButtonFactory(this);
    }
}
