/*
 * A LinearLayout that keeps the Context it was built with in a public field. The shorter
 * constructors chain down to the three-argument one, passing a null attribute set and a default
 * style attribute of 0.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ContextLinearLayout extends LinearLayout {
    public Context context;

    public ContextLinearLayout(Context context) {
        this(context, null);
    }

    public ContextLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ContextLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
    }
}
