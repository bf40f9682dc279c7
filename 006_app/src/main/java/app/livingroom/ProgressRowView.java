/*
 * Row view that holds a retry button and a progress bar from its content layout. Both are looked
 * up once, after setContentView, so they are null if the layout lacks those ids.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public final class ProgressRowView extends ContentViewBase {
    public final RetryButton retryButton;
    public final ProgressBar progressBar;

    public ProgressRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((ContentViewBase) this).setContentView(2132214706);
        this.retryButton = (RetryButton) findViewById(2131299652);
        this.progressBar = (ProgressBar) findViewById(2131299653);
    }
}
