package com.facebook.browser.external;

import android.net.Uri;

import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareIntentHandlerProvider;

import com.facebook.base.service.FbIntentService;

/**
 * Takes the actions of the custom-tab browser's menu for the page shown there: share it to the
 * timeline or to Messenger, save it, or copy its link. FbIntentService.handleIntent carries them
 * out by the intent's action.
 */
public final class ChromeCustomTabsHandlerService extends FbIntentService {
    /** The activity a page shared to the timeline opens in. */
    public Class shareHandlerClass;
    public ShareIntentHandlerProvider shareIntentHandler;

    public ChromeCustomTabsHandlerService() {
        super("ChromeCustomTabsHandlerService");
    }

    /** Logs that the page at uri was handed on by the menu action shareType. */
    public static void logShareEvent(ChromeCustomTabsHandlerService service, String uri, String shareType) {
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.getInstance(1, 33628, service.injector)).createEvent("cct_menu_item_click");
        AnalyticsEventBuilder eventBuilder = new AnalyticsEventBuilder(event);
        if (eventBuilder.isSampled()) {
            eventBuilder.addString("url", uri);
            eventBuilder.addString("host", Uri.parse(uri).getHost());
            eventBuilder.addString("action", shareType);
            eventBuilder.log();
        }
    }
}
