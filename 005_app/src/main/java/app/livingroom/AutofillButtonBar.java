package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of accept and dismiss buttons under the autofill entries. */
public class AutofillButtonBar extends LinearLayout {

    public AutofillButtonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
