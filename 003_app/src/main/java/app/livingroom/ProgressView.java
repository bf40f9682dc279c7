package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator centered in its bounds, or a bar once given a progress.
 */
public class ProgressView extends FrameLayout {
    private ProgressBar bar;
    private ResultCallback6 onStarted;
    private ResultCallback6 onComplete;

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setup() {
        removeAllViews();
        ProgressBar spinner = new ProgressBar(getContext());
        spinner.setIndeterminate(true);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.bar = null;
    }

    /** Shows progress, 0 to 100, on a bar across the view in place of the spinner. */
    public void setProgress(int progress) {
        if (this.bar == null) {
            removeAllViews();
            this.bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            this.bar.setMax(100);
            addView(this.bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        int previous = this.bar.getProgress();
        this.bar.setProgress(progress);
        if (previous == 0 && progress > 0 && this.onStarted != null) {
            this.onStarted.onSuccess(this);
        }
        if (previous < 100 && progress >= 100 && this.onComplete != null) {
            this.onComplete.onSuccess(this);
        }
    }

    /** Heard when the progress first moves from 0; setting it drops the complete callback. */
    public void setCallbackOnProgressStarted(ResultCallback6 callback) {
        this.onStarted = callback;
        this.onComplete = null;
    }

    /** Heard when the progress reaches 100. */
    public void setCallbackOnProgressComplete(ResultCallback6 callback) {
        this.onComplete = callback;
    }

    /** The progress the bar shows; 0 before any. */
    public int getProgress() {
        return this.bar == null ? 0 : this.bar.getProgress();
    }
}
