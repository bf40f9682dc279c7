/*
 * Sends back-button clicks, toolbar button taps and back-press callbacks to one place, the host
 * activity's onBackPressed. The activity is either held directly or taken from a fragment.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's back button: does what the Back key does in the screen's activity. */
public final class TitleBarBackListener extends ViewClickHandler implements View.OnClickListener, BackPressListener2 {
    /**
     * The constructor used decides which one of fragment or activity is set.
     */
    private final Fragment fragment;
    private final Activity activity;

    public TitleBarBackListener(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public TitleBarBackListener(Activity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        onBackPressed();
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // A detached fragment gives a null activity, and then the press is dropped instead of
        // throwing.
        Activity host = this.activity != null ? this.activity : this.fragment.getActivity();
        if (host != null) {
            host.onBackPressed();
        }
    }
}
