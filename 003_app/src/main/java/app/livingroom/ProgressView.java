package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator centered in its bounds.
 */
public class ProgressView extends FrameLayout {
    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setup() {
        removeAllViews();
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
