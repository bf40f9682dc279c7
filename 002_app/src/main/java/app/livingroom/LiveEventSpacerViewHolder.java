package app.livingroom;

import android.view.View;

/** An empty row that keeps space between the live events. */
public final class LiveEventSpacerViewHolder extends LiveEventViewHolder {
    public LiveEventSpacerViewHolder(InjectorContext injector, View view) {
        super(view);
    }
}
