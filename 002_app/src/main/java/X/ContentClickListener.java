package X;

import android.view.View;

/**
 * Set on a popover's content so that taps on it stay there and do not reach the popover behind,
 * which would dismiss it.
 */
public final class ContentClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Consuming the tap is the whole job.
    }
}
