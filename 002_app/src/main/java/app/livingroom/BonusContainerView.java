package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row the bonus buttons are laid out in. */
public class BonusContainerView extends LinearLayout {
    public BonusContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
