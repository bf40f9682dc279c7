/*
 * Builds, in its constructor, a frame holding one indeterminate progress spinner that is sized to
 * its own content and centred.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The body of a loading dialog or bar: a spinning progress indicator, centred.
 */
public class CustomDialogView extends FrameLayout {
    public CustomDialogView(Context context) {
        // Views built from code go through the attribute constructor with no attributes, so both
        // paths add the spinner.
        this(context, null);
    }

    public CustomDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
