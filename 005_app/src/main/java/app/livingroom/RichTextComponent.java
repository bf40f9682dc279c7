package app.livingroom;

import android.content.Context;

/**
 * Text whose links open through its link handler, as the feed's rich texts show them.
 */
public final class RichTextComponent extends TextComponent {
    public final Context context;
    public LinkSpanFactory linkHandler;

    public RichTextComponent(Context context) {
        this.context = context;
        this.handleClickableSpans = true;
    }
}
