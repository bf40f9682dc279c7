package app.livingroom;

import android.view.View;

/** The last row of the live events list. */
public final class LiveEventFooterViewHolder extends LiveEventViewHolder {
    public LiveEventFooterViewHolder(View view) {
        super(view);
    }
}
