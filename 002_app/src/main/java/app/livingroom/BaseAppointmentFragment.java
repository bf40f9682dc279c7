package app.livingroom;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Base of the booking screens: a spinner over the screen while a request runs, and one error
 * message for any request that fails.
 */
public abstract class BaseAppointmentFragment extends BaseFragment {
    private ProgressBar loadingView;

    /** Shows or hides the spinner; it is added over the screen's root view on first use. */
    public final void setLoading(boolean loading) {
        View root = getView();
        if (loadingView == null) {
            if (!loading || !(root instanceof ViewGroup)) {
                return;
            }
            loadingView = new ProgressBar(root.getContext());
            ((ViewGroup) root).addView(loadingView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** Tells the admin that the request failed; the screen stays open for a retry. */
    public final void handleError() {
        if (getContext() != null) {
            Toast.makeText(getContext(), R.string.bookings_generic_error, Toast.LENGTH_SHORT).show();
        }
    }
}
