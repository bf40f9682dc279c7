package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The thin bar showing how far the watch-and-browse page has loaded. */
public class WatchAndBrowseProgressBar extends ProgressBar {
    public WatchAndBrowseProgressBar(Context context) {
        this(context, null);
    }

    public WatchAndBrowseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
