package app.livingroom;

import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;

/** Opens the profile of the user or page an id names. */
public final class LinkHandler {
    private static volatile LinkHandler sInstance;
    private final DonationLinkHandler linkHandler;

    private LinkHandler(InjectorLike injector) {
        this.linkHandler = DonationLinkHandler.getInstance(injector);
    }

    public static LinkHandler getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LinkHandler.class) {
                if (sInstance == null) {
                    sInstance = new LinkHandler(injector);
                }
            }
        }
        return sInstance;
    }

    /** False when no screen takes the profile's link. */
    public final boolean open(Context context, String id) {
        return linkHandler.openUri(context, StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, id));
    }
}
