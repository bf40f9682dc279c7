/*
 * Click listener whose onClick does nothing, for views whose taps should have no effect.
 */
package app.livingroom;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
