/*
 * Empty click handler; attaching it makes a view absorb taps without acting.
 */
package app.livingroom;

import android.view.View;

public final class ConsumeTapClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
