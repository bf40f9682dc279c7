/*
 * Container pairing a ProgressBar with a ProfilePicturePillView; it returns both as plain Views
 * and passes the pill click listener on to the pill view.
 */
package app.livingroom;

import android.view.View;
import android.widget.ProgressBar;

public final class PillLoadingContainerView extends ContentViewBase {
    private ProgressBar loadingSpinner;
    private ProfilePicturePillView pillView;

    public View getLoadingView() {
        return this.loadingSpinner;
    }

    public View getPillView() {
        return this.pillView;
    }

    public void setOnPillClickListener(View.OnClickListener onClickListener) {
        this.pillView.setOnClickListener(onClickListener);
    }

    protected PillLoadingContainerView() {
        super(null);
    }
}
