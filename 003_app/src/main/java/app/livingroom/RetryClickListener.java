/*
 * Counts repeated clicks on the same view and shows a tooltip once the count has reached four.
 */
package app.livingroom;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final RetryView retryState;

    public RetryClickListener(RetryView retryView) {
        this.retryState = retryView;
    }

    @Override
    public final void onClick(View view) {
        int nextId = view.getId();
        // A click on a different view restarts the count at 1.
        if (nextId != this.retryState.retryId) {
            this.retryState.retryCount = 1;
        } else if (this.retryState.retryCount < 4) {
            RetryView retryView = this.retryState;
            retryView.retryCount = retryView.retryCount + 1;
        } else {
            TooltipHelper.show(null, this.retryState.getContext().getString(2131821221), view, null);
        }
        this.retryState.retryId = nextId;
    }
}
