/*
 * Touch handler that hides the soft keyboard and moves focus onto the touched view. Returning true
 * consumes the event, so the view's own touch handling does not run.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.groups.creation.GroupCreationFragment;

public final class HideKeyboardTouchListener2 implements View.OnTouchListener {
    public final GroupCreationFragment fragment;

    public HideKeyboardTouchListener2(GroupCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        KeyboardHelper.hideKeyboard(((Fragment) this.fragment).A0t());
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        return true;
    }
}
