package app.livingroom;

import android.view.View;

/**
 * The cancel button of a bottom sheet: the sheet closes on any button, and cancel does nothing more.
 */
public final class CancelListener4 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
