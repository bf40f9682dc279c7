package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

/**
 * The dialog a ListenerDialogFragment shows: the fragment's dialog listeners hear every touch on
 * it.
 */
public class FragmentDialog extends Dialog {
    public final ListenerDialogFragment fragment;

    public FragmentDialog(ListenerDialogFragment fragment, Context context, int theme) {
        super(context, theme);
        this.fragment = fragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (DialogEventListener listener : fragment.listeners) {
            listener.onDialogTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
