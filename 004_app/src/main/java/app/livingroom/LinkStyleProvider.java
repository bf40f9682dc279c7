package app.livingroom;

import android.content.Context;

/** The color resources a caller gives the links of a story's text, at rest and pressed. */
public class LinkStyleProvider {
    public final int linkColorRes;
    public final int pressedLinkColorRes;

    public LinkStyleProvider(int linkColorRes, int pressedLinkColorRes) {
        this.linkColorRes = linkColorRes;
        this.pressedLinkColorRes = pressedLinkColorRes;
    }

    /** The app-wide provider gives no colors of its own: links take the text's fallback color. */
    public static LinkStyleProvider getInstance(InjectorLike injector) {
        return new LinkStyleProvider(0, 0);
    }

    /** The link color resource; 0 when the provider gives none. */
    public static int getLinkColorRes(LinkStyleProvider provider, Context context, boolean pressed) {
        return pressed ? provider.pressedLinkColorRes : provider.linkColorRes;
    }
}
