/*
 * Turns a deep-link URL string into an Intent and logs how it was handled. getIntentForUri first
 * takes the router's intent. For Instagram links it replaces that with a view intent pinned to the
 * package, or with a layout-factory fallback. It attaches the URI as data only for whitelisted
 * switch_tab links, and adds an overridden viewer context to biz links when a config node exists.
 * Once the traced section ends, it logs a sampled bizapp_deeplink_handle_url event, or reports the
 * URL as invalid when it cannot be parsed.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;

import javax.inject.Singleton;

/**
 * Services are resolved lazily through ServiceLocator by slot index and id. The snapshot has five
 * slots, and indices 0 to 4 are all used here.
 */
@Singleton
public final class DefaultUriIntentMapper implements UriIntentResolver {
    public static volatile DefaultUriIntentMapper instance;
    public ScopeSnapshot injector;

    public DefaultUriIntentMapper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(5, injectorContext);
    }

    /**
     * Routes only the request's uri string; nothing else on the request is read.
     */
    public final Intent getIntentForRequest(Context context, UriRequest uriRequest) {
        return getIntentForUri(context, uriRequest.uri);
    }

    @Override
    public final Intent getIntentForUri(Context context, String url) {
        Intent intent;
        Uri parse;
        boolean needsViewerContext = false;
        // The trace is closed in finally, so it ends even when routing or parsing throws. The
        // logging below runs outside the trace.
        TraceSection.begin("DefaultUriIntentMapper.getIntentForUri");
        try {
            // A null intent from the router is kept as is and is later logged as unhandled.
            intent = UriRouter.resolveIntent(context, url, (UriRouterConfig) ServiceLocator.resolve(0, 17381, this.injector));
            // When parseUri returns null, the data and viewer-context steps below are skipped.
            parse = UriParser.parseUri(url, (ErrorReporter7) ServiceLocator.resolve(3, 16967, this.injector), false);
            // Instagram links override the router result. With the app installed, a VIEW intent on
            // the parsed Uri is pinned to that package. Otherwise the layout factory builds an
            // intent for the same package string.
            if (url.startsWith(UriConstants.instagramScheme)) {
                PackageManager packageManager = context.getPackageManager();
                String string = StringConstants2.getString(27);
                if (PackageChecker.isInstalled(packageManager, string)) {
                    intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setPackage(string);
                } else {
                    intent = ((LayoutFactory) ServiceLocator.resolve(1, 18042, this.injector)).createIntent(string, "bizapp", null, null, false);
                }
            }
            if (!(intent == null || parse == null)) {
                // Only switch_tab links to a known tab keep the uri as intent data
                boolean isKnownTab = false;
                // Example: switch_tab with tab_name=INBOX passes, because INBOX is in the
                // whitelist. tab_name=inbox fails, since set lookup is case-sensitive, and a
                // missing tab_name leaves isKnownTab false.
                if ("switch_tab".equals(parse.getAuthority())) {
                    String queryParameter = parse.getQueryParameter("tab_name");
                    if (queryParameter != null) {
                        isKnownTab = TabNameWhitelist.TAB_NAMES.contains(queryParameter);
                    }
                }
                if (isKnownTab) {
                    intent.setData(parse);
                }
            }
            if (!(intent == null || parse == null)) {
                String scheme = parse.getScheme();
                if (scheme.equals("fb-biz-internal") || scheme.equals("fb-biz")) {
                    needsViewerContext = true;
                } else if (parse.toString().startsWith("fbinternal://pages_manager/") || parse.toString().startsWith("fbinternal://page/client_import_detail_view")) {
                    needsViewerContext = true;
                }
                if (needsViewerContext) {
                    // The config node is looked up at the current time. With no node, the intent
                    // is returned without the override extra.
                    BizAppConfigNode node = BizAppConfigProvider.get().getNode(BizAppConfigSource.currentTime());
                    if (node != null) {
                        intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", ViewerContextFactory.create(((ViewerContextProvider2) ServiceLocator.resolve(2, 41361, this.injector)).getViewerContext(), node));
                    }
                }
            }
        } finally {
            TraceSection.end();
        }
        // Logging resolves its services from the sanitizer factory's eventLogger snapshot, not
        // from this mapper's injector.
        final UriSanitizerFactory uriSanitizerFactory = (UriSanitizerFactory) ServiceLocator.resolve(4, 17449, this.injector);
        final String simpleName = getClass().getSimpleName();
        // Handling is judged only by whether an intent exists. handled_by is this class's simple
        // name and handled_type is default, and both are null when unhandled.
        final boolean handled = intent != null;
        String handledBy = handled ? simpleName : null;
        String handledType = handled ? "default" : null;
        AnalyticsEvent3 loggerEvent = ((AnalyticsEventFactory3) ServiceLocator.resolve(0, 33628, uriSanitizerFactory.eventLogger)).newEvent("bizapp_deeplink_handle_url");
        USLEBaseShape0S0000000 deeplinkEvent = new USLEBaseShape0S0000000(loggerEvent, 93);
        // The URL is parsed again for logging, separately from the parse inside the trace.
        parse = UriParser.parseUri(url, (ErrorReporter7) ServiceLocator.resolve(1, 16967, uriSanitizerFactory.eventLogger), false);
        BizAppConfigNode node2 = BizAppConfigProvider.get().getNode(BizAppConfigSource.currentTime());
        // An unparseable URL is reported with its raw text, and no analytics event is sent.
        if (parse == null) {
            String message = StringUtil.concat("url is invalid:", url);
            ((ErrorReporter7) ServiceLocator.resolve(1, 16967, uriSanitizerFactory.eventLogger)).report("BizAppDeeplinkLogger", message);
        } else if (((AnalyticsEventBuilder) deeplinkEvent).isSampled()) {
            // Fields are filled only for sampled events, and the URL is sanitized with the default
            // config before logging.
            deeplinkEvent.A0H(UriSanitizer.sanitize(parse, UriSanitizerFactory.defaultConfig).getSanitizedUrl(), 452);
            deeplinkEvent.A0H(parse.getScheme(), 356);
            deeplinkEvent.A0H(parse.getAuthority(), 31);
            deeplinkEvent.A0H(simpleName, 218);
            ((AnalyticsEventBuilder) deeplinkEvent).setBoolean("is_handled", handled);
            ((AnalyticsEventBuilder) deeplinkEvent).setString("handled_by", handledBy);
            ((AnalyticsEventBuilder) deeplinkEvent).setString("handled_type", handledType);
            // Page and business presence ids are added only when a config node exists at log time.
            if (node2 != null) {
                deeplinkEvent.A0H(String.valueOf(node2.pageId), 262);
                ((AnalyticsEventBuilder) deeplinkEvent).setString("business_presence_id", String.valueOf(node2.businessPresenceId));
            }
            ((AnalyticsEventBuilder) deeplinkEvent).log();
        }
        // The intent is returned whether or not logging happened.
        return intent;
    }
}
