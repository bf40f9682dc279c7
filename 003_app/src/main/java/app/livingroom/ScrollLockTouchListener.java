package app.livingroom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.AdInterfacesObjectiveActivity;

/**
 * A touch on the flow's scroll view takes focus back from the field being edited and hides the
 * keyboard; the touch still goes on to scroll.
 */
public final class ScrollLockTouchListener implements View.OnTouchListener {
    public final AdInterfacesObjectiveActivity activity;
    public final ScrollLockView scrollView;

    public ScrollLockTouchListener(AdInterfacesObjectiveActivity activity, ScrollLockView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && scrollView.findFocus() != scrollView) {
            scrollView.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(scrollView.getWindowToken(), 0);
            }
        }
        return false;
    }
}
