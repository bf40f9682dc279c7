package app.livingroom;

import android.view.View;

/** The discovery pill's tap: it opens nothing, its touches go to the touch listener. */
public final class PillNoOpClickHandler implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
