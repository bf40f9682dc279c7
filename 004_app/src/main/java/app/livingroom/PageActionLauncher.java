package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

import com.facebook.litho.ComponentContext;

/** Opens a place's page from one of its preview's actions, through the app's URI resolver. */
public final class PageActionLauncher {
    private PageActionLauncher() {
    }

    /** anchor is the tapped action; referrer, when given, is passed on as the page's referrer. */
    public static void launch(ComponentContext c, View anchor, String referrer, String pageId) {
        UriIntentResolver resolver = (UriIntentResolver) ServiceLocator.get(0, 17378, ServiceLocator.get(c.androidContext));
        String uri = StringFormatUtil.formatStrLocaleSafe(StorefrontUrls.PAGE_URL_FORMAT, pageId);
        if (referrer != null) {
            uri = uri + "?referrer=" + referrer;
        }
        IntentLauncher.startActivity(resolver.getIntentForUri(anchor.getContext(), uri), anchor.getContext());
    }
}
