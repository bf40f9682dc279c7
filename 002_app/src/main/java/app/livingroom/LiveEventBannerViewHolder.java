package app.livingroom;

import android.view.View;

/** A banner row of the live events list; it keeps its own bottom margin. */
public final class LiveEventBannerViewHolder extends LiveEventViewHolder {
    public LiveEventBannerViewHolder(InjectorContext injector, View view) {
        super(view);
    }
}
