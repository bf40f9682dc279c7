package app.livingroom;

import android.text.style.BackgroundColorSpan;

/**
 * Marks the text of a picked token inside a token field; the marked text stands for item.
 */
public class TokenSpan extends BackgroundColorSpan {
    public final BaseToken item;

    public TokenSpan(BaseToken item, int color) {
        super(color);
        this.item = item;
    }
}
