package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * A spinner in the middle of the screen while its content loads. It is the checkout's loading
 * content too, which the checkout screens read under either name.
 */
public class LoadingView extends LegacyContentView {
    public final ProgressBar progressBar;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.progressBar = new ProgressBar(context);
        setGravity(Gravity.CENTER);
        addView(this.progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Back to the spinner alone, hidden until shown again. */
    public void reset() {
        setVisibility(GONE);
        this.progressBar.setVisibility(VISIBLE);
    }

    public void show() {
        setVisibility(VISIBLE);
        this.progressBar.setVisibility(VISIBLE);
    }
}
