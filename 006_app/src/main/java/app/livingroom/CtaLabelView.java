package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text line of a call-to-action form: its description, a field's label or a field's sub-header.
 */
public class CtaLabelView extends FbTextView {
    public CtaLabelView(Context context) {
        super(context);
    }

    public CtaLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
