package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The text of a rich document block: a clickable text view, inset by the block's padding. */
public class TextContentView extends FrameLayout {
    public final TextView clickableTextView;

    public TextContentView(Context context) {
        this(context, null);
    }

    public TextContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.clickableTextView = new TextView(context);
        addView(this.clickableTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Lets the viewer select and copy the text. */
    public void setEnableCopy(boolean enableCopy) {
        this.clickableTextView.setTextIsSelectable(enableCopy);
    }

    /** The room the text's last line leaves below itself, which a block may fold into its padding. */
    public int getExtraPaddingBottom() {
        return (int) this.clickableTextView.getLineSpacingExtra();
    }

    public void clear() {
        this.clickableTextView.setText(null);
    }
}
