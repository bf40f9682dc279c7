package app.livingroom;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Hides a lead-gen form's footer while the soft keyboard covers the bottom of the screen, and
 * brings it back as the page wants once the keyboard is gone.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    /** The share of the screen the keyboard must cover to count as shown. */
    private static final float KEYBOARD_MIN_SHARE = 0.15f;

    public final LeadGenUserInputFormFragment fragment;

    public GlobalLayoutHandler(LeadGenUserInputFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        View root = fragment.rootView;
        if (root == null || fragment.footerContainer == null || fragment.formState == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int screenHeight = root.getRootView().getHeight();
        if (screenHeight - visible.bottom > screenHeight * KEYBOARD_MIN_SHARE) {
            fragment.footerContainer.setVisibility(View.GONE);
        } else {
            LeadGenUserInputFormFragment.updateFooterVisibility(fragment);
        }
    }
}
