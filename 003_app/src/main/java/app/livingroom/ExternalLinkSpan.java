package app.livingroom;

import android.content.Context;

/**
 * A boost footer's link to terms on the web, opened in the browser and drawn in the link colour.
 */
public final class ExternalLinkSpan extends LinkSpan {
    public final BoostConfig config;

    public ExternalLinkSpan(BoostConfig config, String url, Context context, int color) {
        super(url, context, color);
        this.config = config;
    }
}
