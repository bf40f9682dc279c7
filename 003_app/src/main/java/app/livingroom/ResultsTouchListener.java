package app.livingroom;

import android.view.MotionEvent;
import android.view.View;

/** A touch on the place list takes the keyboard away; the touch itself goes on to the list. */
public final class ResultsTouchListener implements View.OnTouchListener {
    public final PlacePickerFragment fragment;

    public ResultsTouchListener(PlacePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PlacePickerFragment.hideKeyboard(fragment, view);
        }
        return false;
    }
}
