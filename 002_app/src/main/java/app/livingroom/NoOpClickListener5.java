/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package app.livingroom;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
