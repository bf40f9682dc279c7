package app.livingroom;

import android.content.Context;

/** The tooltip the data-mode banner shows under its toggle. */
public final class BannerTooltip extends Tooltip {
    public BannerTooltip(Context context, int style) {
        super(context, style);
    }

    /** A width of -1 (MATCH_PARENT) takes the widest the bubble allows. */
    public final void setWidth(int width) {
        setMaxWidth(width < 0 ? getDefaultMaxWidth() : width);
    }
}
