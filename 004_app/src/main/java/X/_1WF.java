package X;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A text component under its merged name: its text (A0J), size in pixels (A0D), colour (A09),
 * typeface (A0F), the colour of its links (A0A) and the highlight of a pressed link (A0C, 0 for
 * none). The props are handed to the text before each layout.
 */
public class _1WF extends Text {
    public CharSequence A0J;
    public int A0D;
    public int A09;
    public Typeface A0F;
    public int A0A;
    public int A0C;

    public _1WF(Context context) {
    }

    @Override
    public void onPrepare(ComponentContext c) {
        this.text = this.A0J;
        if (this.A0D > 0) {
            this.textSizePx = this.A0D;
        }
        if (this.A09 != 0) {
            this.textColor = this.A09;
        }
        if (this.A0F != null) {
            this.typeface = this.A0F;
        }
        if (this.A0A != 0) {
            this.linkColor = this.A0A;
        }
        this.highlightColor = this.A0C;
    }
}
