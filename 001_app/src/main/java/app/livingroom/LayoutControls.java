package app.livingroom;

import android.content.Context;

/** The controls laid over the effects layout; the secondary ones are inflated from their stub when first shown. */
public final class LayoutControls {
    public final Context context;
    public ViewStubHolder secondaryViewHolder;

    public LayoutControls(Context context) {
        this.context = context;
    }
}
