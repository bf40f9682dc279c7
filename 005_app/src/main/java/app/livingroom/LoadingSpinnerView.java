package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A spinner in the middle of the area it covers. */
public class LoadingSpinnerView extends FrameLayout {
    public LoadingSpinnerView(Context context) {
        super(context);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
    }
}
