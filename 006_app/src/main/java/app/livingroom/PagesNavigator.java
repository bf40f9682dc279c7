/*
 * Opens page, page-surface, profile and plain URIs through the link handler service. Page and
 * page-surface opens format the id into a URL and pass the referer along. With a null or empty id,
 * these opens fall back to the base URL with the same referer. Profile opens use in-app opening
 * instead and fall back to the base URL the same way.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.stringformat.StringFormatUtil;

public final class PagesNavigator {
    public ScopeSnapshot injector;

    public PagesNavigator(InjectorContext context) {
        this.injector = new ScopeSnapshot(2, context);
    }

    /**
     * The given uri travels in the referrer position, while the target is always the base URL.
     */
    public final void openUri(Context context, String uri, Bundle extras) {
        ((DonationLinkHandler) ServiceLocator.getService(0, 16601, injector))
                .openUriWithReferrer(context, StorefrontUrls.BASE_URL, uri, extras);
    }

    public final void openPageUri(Context context, String pageId, String referer) {
        // Delegating to openUri opens the base URL with this referer.
        if (StringUtil.isNullOrEmpty(pageId)) {
            openUri(context, referer, null);
            return;
        }
        String url = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, pageId);
        ((DonationLinkHandler) ServiceLocator.getService(0, 16601, injector))
                .openUriWithReferrer(context, url, referer, null);
    }

    /**
     * Formats with the same secondary format that openProfileUri uses, but opens through the
     * referrer path rather than in-app.
     */
    public final void openPageSurfaceUri(Context context, String pageId, String referer) {
        if (StringUtil.isNullOrEmpty(pageId)) {
            openUri(context, referer, null);
            return;
        }
        String url = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, pageId);
        ((DonationLinkHandler) ServiceLocator.getService(0, 16601, injector))
                .openUriWithReferrer(context, url, referer, null);
    }

    /**
     * This uses in-app opening, unlike the page methods; an empty id opens the base URL.
     */
    public final void openProfileUri(Context context, String userId, String referer) {
        if (StringUtil.isNullOrEmpty(userId)) {
            ((DonationLinkHandler) ServiceLocator.getService(0, 16601, injector))
                    .openUriInApp(context, StorefrontUrls.BASE_URL, referer, null);
            return;
        }
        String url = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.SECONDARY_URL_FORMAT, userId);
        ((DonationLinkHandler) ServiceLocator.getService(0, 16601, injector))
                .openUriInApp(context, url, referer, null);
    }
}
