package app.livingroom;

import android.app.Activity;
import android.view.View;

/** The title bar's back or close button: goes back from the fragment's screen. */
public final class TitleBarNavListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public TitleBarNavListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getHostActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
