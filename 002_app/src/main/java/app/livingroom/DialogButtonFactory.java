package app.livingroom;

import android.view.View;

/** One button of a bottom sheet of actions: its label, its style and what a tap on it does. */
public final class DialogButtonFactory {
    public final CharSequence label;
    public final View.OnClickListener clickListener;
    public final ButtonStyle style;
    public final ButtonPlacement placement;
    public final MenuIcon icon;
    public final CharSequence body;

    DialogButtonFactory(DialogButtonBuilder builder) {
        this.label = builder.label;
        this.clickListener = builder.clickListener;
        this.style = builder.style;
        this.placement = builder.placement;
        this.icon = builder.icon;
        this.body = builder.body;
    }

    /** A builder of a secondary-style button with the label and the listener. */
    public static DialogButtonBuilder create(CharSequence label, View.OnClickListener clickListener) {
        return new DialogButtonBuilder(label, clickListener);
    }
}
