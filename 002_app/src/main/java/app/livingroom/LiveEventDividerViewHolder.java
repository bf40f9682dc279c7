package app.livingroom;

import android.view.View;

/** A line between two groups of live events. */
public final class LiveEventDividerViewHolder extends LiveEventViewHolder {
    public LiveEventDividerViewHolder(View view) {
        super(view);
    }
}
