package app.livingroom;

import android.content.Context;

/** A tab icon's image view; its hierarchy takes the tinted icon drawable. */
public final class IconDraweeView extends DraweeImageView {
    public IconDraweeView(Context context) {
        super(context);
    }
}
