package app.livingroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Drawn over the selfie camera: a help line at the bottom of the screen that opens by itself when
 * the user has not opened it a few seconds after the overlay shows.
 */
public final class DefaultSelfieCaptureOverlayFragment extends Fragment {
    /** How long the help stays collapsed before it opens on its own. */
    private static final long HELP_EXPAND_DELAY_MS = 5000L;

    public ExpandableHelpView helpView;
    private final Runnable showHelpRunnable = new HelpButtonShowRunnable(this);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        this.helpView = new ExpandableHelpView(inflater.getContext());
        root.addView(this.helpView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.postDelayed(this.showHelpRunnable, HELP_EXPAND_DELAY_MS);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        if (this.helpView != null) {
            ((View) this.helpView.getParent()).removeCallbacks(this.showHelpRunnable);
        }
        this.helpView = null;
        super.onDestroyView();
    }
}
