package app.livingroom;

import android.text.Layout;

/** How a card lays out its text: the alignment of the headline and body. */
public final class CardTextOptions {
    public static final CardTextOptions DEFAULT = new CardTextOptions(Layout.Alignment.ALIGN_NORMAL);

    public final Layout.Alignment textAlignment;

    public CardTextOptions(Layout.Alignment textAlignment) {
        this.textAlignment = textAlignment;
    }
}
