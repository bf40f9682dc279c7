package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A container of tokens (names, counts) laid out in a line. */
public class TokenContainer extends LinearLayout {
    public boolean clipTokens;

    public TokenContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Whether tokens that do not fit are cut off rather than laid out past the edge. */
    public void setClipTokens(boolean clipTokens) {
        this.clipTokens = clipTokens;
        setClipChildren(clipTokens);
    }
}
