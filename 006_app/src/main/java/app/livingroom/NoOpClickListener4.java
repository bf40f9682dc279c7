/*
 * Takes clicks and does nothing with them, for views that need a listener but no action.
 */
package app.livingroom;

import android.view.View;

public final class NoOpClickListener4 implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {
    }
}
