/*
 * Turns an in-app browser launch request into a fully configured intent: prepareBrowserIntent
 * reads the caller's intent, builds a separate holder intent of browser extras, and merges that
 * holder back into the caller's intent at the end. The extras come from experiment and gatekeeper
 * lookups, the viewer's session cookies, cookies taken from the prefetcher and the caller, menu
 * and share buttons, a per-call session id, the prefetch result, ad and survey tracking, a
 * cloaking sampling decision and the choice of browser activity class. Logged-out viewers, and
 * MESSENGER mode with gate 1102 off, leave early with only part of this set. Survey stores, the
 * feed controller map, the prefetcher caches and the cloaking allowlist are shared objects that
 * this method writes into under a fresh session id. The constructor resolves every collaborator
 * once, and create() is the factory the injector uses.
 */
package app.livingroom;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.browser.lite.BrowserLite2Activity;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.browser.lite.BrowserLiteBottomSheetActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcess2Activity;
import com.facebook.browser.lite.BrowserLiteInMainProcessActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only injected collaborators and the user agent, which are fixed after construction.
 * Everything prepareBrowserIntent changes lives either on the intent it receives or in the shared
 * stores it reaches through these fields.
 */
public final class BrowserLiteIntentHandler {
    /**
     * Preference key made of the "fb_android/" prefix and a pooled string. When set, it turns on
     * the in-app profiling extra, on SDK 19 and above only.
     */
    public static final PrefKey inAppProfilingPref = PrefKeys.ROOT.extend("fb_android/").extend(ConstantStrings.get(632));
    /**
     * Read twice per call: it adds the "Clear Debug Overlay" menu item when the menu is built, and
     * it sets the debug overlay extra in every logged-in call.
     */
    public static final PrefKey debugOverlayPref = PrefKeys.ROOT.extend("fb_android/").extend(ConstantStrings.get(631));
    /**
     * Scope snapshot used as the lookup context for the error reporter, the button-theme gate
     * singleton and the animation resources.
     */
    public ScopeSnapshot componentHolder;
    private final UserSession viewerStore;
    public final FeatureGate sharePolicy;
    public final MessengerShareGate messengerShareState;
    public final BrowserPrefetcher prefetchManager;
    public final PrefetchStore prefetchStore;
    public final Provider rageShakeState;
    public final FbSharedPreferences prefs;
    public final Boolean isWorkChat;
    private final BrowserClickLogger loggingHelper;
    private final SessionInitManager bundleManager;
    public final GatekeeperStore2 mobileConfig;
    private final BrowserSurveyStore surveyStore;
    public final GatekeeperStore qeProvider;
    private final QuickPerformanceLogger performanceLogger;
    public final LandingPageSurveyController landingSurveyController;
    public final ChannelFeedSingleton feedSurveyController;
    public final FbNetworkManager networkManager;
    private final AdsQueryHelper adsQueryHelper;
    private final AutofillHelper autofillHelper;
    public final AutofillSettings autofillSettings;
    public final CloakingConfig cloakingConfig;
    public final BackgroundExecutor2 backgroundExecutor;
    /**
     * Activity status captured at construction. MESSENGER can end the method early. FACEBOOK adds
     * the report menu item, the quote-share flag and the ads GraphQL query.
     */
    public final ActivityStatus browserMode;
    private final UserAgentBuilder userAgentBuilder;
    /**
     * Base user agent built once in the constructor. Each call may append a per-intent suffix to
     * it without changing this field.
     */
    public final String userAgent;

    /**
     * Returns a copy of the activity's launch intent when the context is an Activity. Otherwise it
     * asks ActivityManager for the single top running task and returns a new intent that names
     * only that task's top activity class, with no data or extras. It returns null when the
     * service is missing or the list is empty. Because each call builds a new object, the two
     * calls in prepareBrowserIntent give separate intents.
     */
    private static Intent getCurrentIntent(Context context) {
        Intent intent = null;
        if (context instanceof Activity) {
            intent = new Intent(((Activity) context).getIntent());
        } else {
            // The cast result can be null, so the lookup of running tasks is guarded.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                if (!runningTasks.isEmpty()) {
                    Intent topIntent = new Intent();
                    topIntent.setClassName(context, runningTasks.get(0).topActivity.getClassName());
                    return topIntent;
                }
            }
        }
        return intent;
    }

    /**
     * Injector entry point. It supplies the activity status, the app version info used for the
     * user agent, and a new user-agent builder.
     */
    public static final BrowserLiteIntentHandler create(InjectorContext injector) {
        return new BrowserLiteIntentHandler(injector, BooleanProvider.getActivityStatus(injector), AppVersionInfo.getInstance(injector), new UserAgentBuilder(injector));
    }

    /**
     * Mutates the given intent in place and returns nothing. Consumed input extras such as the
     * user-agent suffix, "post_url_data" and "iab_origin" are removed and re-expressed under
     * BrowserLiteIntent keys. For a logged-in viewer the intent's data must be non-null, because
     * the URL and host are taken from it later. The early returns skip the menu, tracking,
     * prefetch and component selection entirely, so the intent keeps whatever component it already
     * had.
     */
    public final void prepareBrowserIntent(Intent intent, Context context) {
        Uri data = intent.getData();
        // The performance marker is only started when this gate is on.
        if (((ExperimentConfig3) qeProvider).isEnabled(281754150765085L)) {
            performanceLogger.markerStart(19791876);
        }
        ArrayList<Bundle> menuItems = null;
        // Serves as a holder for the extras only. Intent.putExtras(Intent) copies just the extras,
        // so the VIEW action given here never reaches the caller's intent.
        Intent extras = new Intent("android.intent.action.VIEW");
        ArrayList<Bundle> cookies = null;
        String userAgentSuffixKey = StringPool.get(774);
        // The per-call suffix is appended directly to the shared user agent, for example "UA" plus
        // " Foo/1" gives "UA Foo/1". The suffix extra is then removed so it is not passed on
        // twice.
        String userAgentSuffix = intent.getStringExtra(userAgentSuffixKey);
        String fullUserAgent;
        if (!TextUtils.isEmpty(userAgentSuffix)) {
            intent.removeExtra(userAgentSuffixKey);
            fullUserAgent = StringConcat.concat(userAgent, userAgentSuffix);
        } else {
            fullUserAgent = userAgent;
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_UA", fullUserAgent);
        extras.putExtra("BrowserLiteIntent.EXTRA_LOCALE", context.getResources().getConfiguration().locale);
        boolean performanceLogging = ((ExperimentConfig3) qeProvider).getBool(281754150634011L, false);
        extras.putExtra("BrowserLiteIntent.EXTRA_PERFORMANCE_LOGGING_ENABLED", performanceLogging);
        // The start time is only recorded when performance logging is on. Without it the browser
        // receives no timestamp to measure against.
        if (performanceLogging) {
            extras.putExtra("BrowserLiteIntent.HANDLE_INTENT_START_TIME", AwakeTimeSinceBootClock.INSTANCE.now());
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_KEEP_PROCESS_ALIVE ", ((ExperimentConfig3) qeProvider).isEnabled(281754152272436L));
        extras.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_WEB_SHARE_JS", ((ExperimentConfig3) qeProvider).isEnabled(2306124763363803667L));
        extras.putExtra("BrowserLiteIntent.EXTRA_NAVIGATION_TIMING_LOGGER_ENABLED",
                ((ExperimentConfig3) qeProvider).isEnabled(2306124763364655648L));
        extras.putExtra("BrowserLiteIntent.EXTRA_WATCH_INSTALL_JS_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(2306124763365573166L));
        extras.putExtra("BrowserLiteIntent.EXTRA_REFERRER_HTML_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(2306124763364917796L));
        extras.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_JS_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(2306124763363738130L));
        extras.putExtra("BrowserLiteIntent.EXTRA_GEO_LOCATION_PROMPT_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(2306124763364000278L));
        extras.putExtra("BrowserLiteIntent.EXTRA_PERSISTENT_COOKIE", ((ExperimentConfig3) qeProvider).isEnabled(2306124763364786722L));
        extras.putExtra("BrowserLiteIntent.EXTRA_MIXED_CONTENT_COMPATABILITY_MODE", ((ExperimentConfig3) qeProvider).isEnabled(281754149978641L));
        extras.putExtra("BrowserLiteIntent.EXTRA_THIRD_PARTY_CAMERA_ACCESS", ((ExperimentConfig3) qeProvider).isEnabled(281754151617066L));
        extras.putExtra("BrowserLiteIntent.EXTRA_ON_SAVED_INSTANCE_STATE_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(281754150371863L));
        extras.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_PROTECTED_MEDIA_ID_ENABLED",
                ((ExperimentConfig3) qeProvider).isEnabled(281754150830622L));
        extras.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_MEDIA_PLAYBACK_REQUIRE_USER_GESTURE_ENABLED",
                ((ExperimentConfig3) qeProvider).isEnabled(281754150437400L));
        // This extra is the negation of its gate, so a gate that is on sends false.
        extras.putExtra("BrowserLiteIntent.EXTRA_DISABLE_OLD_WEBVIEW_JS", !((ExperimentConfig3) qeProvider).isEnabled(281754152075825L));
        extras.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_EVENT_LOGGER_ENABLED",
                ((ExperimentConfig3) qeProvider).isEnabled(281754152010288L));
        // Also inverted: when the gate is on, multiple windows are reported as disabled.
        extras.putExtra("BrowserLiteIntent.EXTRA_MULTIPLE_WINDOWS_ENABLED", !((ExperimentConfig3) qeProvider).isEnabled(281754152206899L));
        extras.putExtra("BrowserLiteIntent.IAB_DNS_PREFETCH_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(281754152337973L));
        extras.putExtra("BrowserLiteIntent.EXTRA_USE_DEFAULT_INTENT_URL_LOADING", ((ExperimentConfig3) qeProvider).isEnabled(281754152403510L));
        extras.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_USER_CLICK_TS", Clock6.INSTANCE.now());
        extras.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_BLACKLIST", ((ExperimentConfig3) qeProvider).getString(849445746901710L));
        // The autofill block decides whether the prompt threshold has been reached. The count
        // comes from one of two preference keys, depending on whether the store-sync parameter is
        // on.
        boolean autofillEnabled = autofillSettings.isEnabled(true);
        int promptThresholdReached;
        if (autofillEnabled) {
            AutofillHelper helper = autofillHelper;
            UnreadStateHolder stateHolder = helper.unreadState;
            boolean syncEnabled = ((ExperimentConfig3) helper.settings.gatekeeper).getBoolParam(289592465237393L, ConfigDefaults.DEFAULT);
            PrefKey countPref = syncEnabled ? stateHolder.enabledPref : stateHolder.disabledPref;
            int count = stateHolder.prefReader.getInt(countPref, 0);
            // With sync on, a GraphQL request is sent asynchronously, and its callback saves a new
            // count. This call still uses the count already read above, so a refreshed value only
            // affects later launches. A failure to build the request is logged and ignored.
            if (syncEnabled) {
                try {
                    AutofillQueryRunner runner = stateHolder.syncRunner;
                    UnreadCountSaveCallback callback = new UnreadCountSaveCallback(stateHolder);
                    GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(143);
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(87);
                    query.A0G(input, 11);
                    GraphQLRequest request = GraphQLRequest.build(query);
                    FutureCallbacks.addCallback(GraphServiceClient.wrap(runner.service.execute(request)), callback, DirectExecutor.INSTANCE);
                } catch (Exception e) {
                    DebugLog.e("AutofillStoreSyncHelper", "Error creating query autofill request", e);
                }
            }
            // The threshold defaults to 5. A stored count of 5 or more marks it reached, and a
            // count of 4 does not.
            int reached = count >= ((ExperimentConfig3) helper.settings.gatekeeper).getIntOr(571067441810094L, 5) ? 1 : 0;
            promptThresholdReached = 1;
            if (reached == 0) {
                promptThresholdReached = 0;
            }
        } else {
            promptThresholdReached = 0;
        }
        boolean noPromptGate = ((ExperimentConfig3) autofillSettings.gatekeeper).getBoolParam(289592465368467L, ConfigDefaults.DEFAULT);
        // No-prompt mode is on when the settings ask for it, or when the no-prompt gate is on and
        // the threshold is reached. For example, gate on with count 6 gives true, and gate off
        // with count 6 gives false unless the settings flag is set.
        extras.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_NO_PROMPT_MODE_ENABLED",
                autofillSettings.isNoPromptMode(true) || noPromptGate && promptThresholdReached != 0);
        // With the gate off and the threshold reached, autofill is reported disabled even though
        // the settings enable it. With the gate on, autofill stays enabled regardless of the
        // count.
        extras.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_ENABLED", autofillEnabled && (noPromptGate || promptThresholdReached == 0));
        if (autofillEnabled) {
            AutofillHelper helper = autofillHelper;
            // Enablement is rechecked through the helper's own settings before the sync is started
            // with its two keys.
            if (helper.settings.isEnabled(true)) {
                helper.syncStarter.start(helper.primaryKey, helper.secondaryKey);
            }
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_CONTENT_EXPERIMENT_GROUP", autofillSettings.getExperimentGroup(false));
        extras.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_ENABLED", autofillSettings.isMultipleEntries(true));
        // A logged-out viewer receives only the flags gathered so far and a hidden domain name.
        // There are no cookies, menu, tracking session or component change.
        if (!viewerStore.isLoggedIn()) {
            extras.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
            intent.putExtras(extras);
            return;
        }
        // Session cookies of the logged-in viewer are handed to the browser.
        UserAgentBuilder builder = userAgentBuilder;
        // The viewer context is fetched from a fresh service lookup, not through the viewerStore
        // field, and login is checked again before its cookies are used.
        ViewerContext viewerContext = ((UserSession) ServiceLocator.getService(0, 26062, builder.injector)).getViewerContext();
        if (((UserSession) ServiceLocator.getService(0, 26062, builder.injector)).isLoggedIn() && viewerContext != null) {
            String sessionCookiesString = viewerContext.mSessionCookiesString;
            // Each parsed session cookie is converted with toString and grouped into one bundle
            // keyed by a pooled URL string. If no cookies are parsed, no bundle is created and the
            // list stays null.
            List sessionCookies = SessionCookieStore.getSessionCookies(sessionCookiesString);
            ArrayList<String> cookieStrings = new ArrayList<>();
            if (sessionCookies != null) {
                Iterator iterator = sessionCookies.iterator();
                while (iterator.hasNext()) {
                    cookieStrings.add(((SessionCookie) iterator.next()).toString());
                }
            }
            String cookieUrl = StringPool.get(931);
            if (!cookieStrings.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_URL", cookieUrl);
                bundle.putStringArrayList("KEY_STRING_ARRAY", cookieStrings);
                cookies = new ArrayList<>();
                cookies.add(bundle);
            }
        } else {
            ((ErrorReporter7) ServiceLocator.getService(0, 16967, componentHolder)).report(ErrorBuilder.create("FbBrowserUtil", "No logged in user at IAB session start").build());
        }
        BrowserPrefetcher prefetcher = prefetchManager;
        Map resultCache;
        Map injectedCookies;
        // The prefetcher's result cache is drained only when its cookie-injection check passes and
        // the cache is non-empty. It is cleared afterwards, so each set of injected cookies is
        // handed to only one browser launch.
        if (BrowserPrefetcher.isCookieInjectionDisabled(prefetcher) && (resultCache = prefetcher.mResultCache) != null && !resultCache.isEmpty()) {
            injectedCookies = prefetcher.mResultCache;
        } else {
            injectedCookies = null;
        }
        int injectedCookieCount;
        if (injectedCookies == null) {
            injectedCookieCount = 0;
        } else {
            // The count covers every URL in the cache, including those with empty cookie lists
            // that get no bundle. For example, three URLs with one empty list give a count of 3
            // and two bundles.
            injectedCookieCount = injectedCookies.size();
            for (Map.Entry entry : (Set<Map.Entry>) injectedCookies.entrySet()) {
                String cookieUrl = (String) entry.getKey();
                ArrayList urlCookies = (ArrayList) entry.getValue();
                if (urlCookies != null && !urlCookies.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", cookieUrl);
                    bundle.putStringArrayList("KEY_STRING_ARRAY", urlCookies);
                    if (cookies == null) {
                        cookies = new ArrayList<>();
                    }
                    cookies.add(bundle);
                }
            }
            injectedCookies.clear();
        }
        // Cookies supplied by the caller arrive as a serializable map from URL to cookie strings.
        // Each non-empty entry becomes another bundle after the session and injected ones.
        HashMap extraCookies = (HashMap) intent.getSerializableExtra("BrowserLiteIntent.EXTRA_COOKIES");
        if (extraCookies != null) {
            for (String cookieUrl : (Set<String>) extraCookies.keySet()) {
                ArrayList urlCookies = (ArrayList) extraCookies.get(cookieUrl);
                if (urlCookies != null && !urlCookies.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", cookieUrl);
                    bundle.putStringArrayList("KEY_STRING_ARRAY", urlCookies);
                    if (cookies == null) {
                        cookies = new ArrayList<>();
                    }
                    cookies.add(bundle);
                }
            }
        }
        // In MESSENGER mode with gate 1102 off, the intent is finished here with cookies and a
        // hidden domain name only. Menus, tracking, prefetch and activity selection are all
        // skipped.
        if (browserMode == ActivityStatus.MESSENGER && !mobileConfig.getBool(1102, false)) {
            extras.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
            if (cookies != null) {
                extras.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_COOKIES", cookies);
            }
            intent.putExtras(extras);
            return;
        }
        // The menu is built unless "should_hide_menu" is true. The extra is removed only on this
        // path, so a true value remains on the intent.
        if (!intent.getBooleanExtra("should_hide_menu", false)) {
            intent.removeExtra("should_hide_menu");
            String shareLabel = context.getResources().getString(2131820605);
            Bundle actionButton = new Bundle();
            actionButton.putString("KEY_LABEL", shareLabel);
            if ("facebook.com" != null) {
                actionButton.putString("KEY_BLACKLIST_DOMAIN", "facebook.com");
            }
            actionButton.putString("action", "SHARE_TIMELINE");
            extras.putExtra("BrowserLiteIntent.EXTRA_ACTION_BUTTON", actionButton);
            // The share-to-messenger item comes first. It is added when the share feature gate is
            // on, or when a share target exists and messenger is both ready and installed.
            // isWorkChat chooses which of the two label strings is used.
            if (FeatureGate.isEnabled()
                    || messengerShareState.getShareTarget() != null && messengerShareState.isMessengerReady() && messengerShareState.isMessengerInstalled()) {
                String messengerLabel = context.getResources().getString(isWorkChat.booleanValue() ? 2131820618 : 2131820617);
                menuItems = new ArrayList<>();
                Bundle item = new Bundle();
                item.putString("KEY_LABEL", messengerLabel);
                item.putInt("KEY_ICON_RES", 2131230861);
                item.putString("action", "SHARE_MESSENGER");
                menuItems.add(item);
            }
            // The menu order is fixed: optional messenger share, saved links, copy link,
            // open-with, save link, optional debug overlay, optional browser settings. A report
            // item is appended later in FACEBOOK mode.
            String savedLinksLabel = context.getResources().getString(2131820611);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle savedLinksItem = new Bundle();
            savedLinksItem.putString("KEY_LABEL", savedLinksLabel);
            savedLinksItem.putInt("KEY_ICON_RES", 2131230855);
            savedLinksItem.putString("action", "OPEN_SAVED_LINKS");
            menuItems.add(savedLinksItem);
            String copyLinkLabel = context.getResources().getString(2131820607);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle copyLinkItem = new Bundle();
            copyLinkItem.putString("KEY_LABEL", copyLinkLabel);
            copyLinkItem.putInt("KEY_ICON_RES", 2131230855);
            copyLinkItem.putString("action", "COPY_LINK");
            menuItems.add(copyLinkItem);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle openWithItem = new Bundle();
            openWithItem.putString("KEY_LABEL", "MENU_OPEN_WITH");
            openWithItem.putInt("KEY_ICON_RES", -1);
            openWithItem.putString("action", null);
            menuItems.add(openWithItem);
            String saveLinkLabel = context.getResources().getString(2131820615);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle saveLinkItem = new Bundle();
            saveLinkItem.putString("KEY_LABEL", saveLinkLabel);
            saveLinkItem.putInt("KEY_ICON_RES", 2131230864);
            saveLinkItem.putString("action", "SAVE_LINK");
            menuItems.add(saveLinkItem);
            if (prefs.Arc(debugOverlayPref, false)) {
                if (menuItems == null) {
                    menuItems = new ArrayList<>();
                }
                Bundle debugItem = new Bundle();
                debugItem.putString("KEY_LABEL", "Clear Debug Overlay");
                debugItem.putInt("KEY_ICON_RES", 2131230853);
                debugItem.putString("action", "CLEAR_DEBUG_OVERLAY");
                menuItems.add(debugItem);
            }
            // Both settings calls here use false as their default. The settings entry only appears
            // when autofill is on and no-prompt mode is off.
            if (autofillSettings.isEnabled(false) && !autofillSettings.isNoPromptMode(false)) {
                String settingsLabel = context.getResources().getString(2131820606);
                if (menuItems == null) {
                    menuItems = new ArrayList<>();
                }
                Bundle settingsItem = new Bundle();
                settingsItem.putString("KEY_LABEL", settingsLabel);
                settingsItem.putInt("KEY_ICON_RES", 2131230855);
                settingsItem.putString("action", "OPEN_BROWSER_SETTINGS");
                menuItems.add(settingsItem);
            }
        }
        // The origin extra is consumed. Launches from messenger get a messenger or work-chat theme
        // and hide the domain name.
        if ("messenger".equals(intent.getStringExtra("iab_origin"))) {
            intent.removeExtra("iab_origin");
            extras.putExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME",
                    isWorkChat.booleanValue() ? "THEME_WORK_CHAT" : "THEME_MESSENGER_FB4A");
            extras.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
        }
        // Template extras are JSON whose two tracking keys are copied onto the caller's intent
        // itself, not onto the holder. This must run before the click source and join key are read
        // further down, or those reads would miss them.
        String templateExtras = intent.getStringExtra(ConstantStrings.get(713));
        if (!StringUtil.isNullOrEmpty(templateExtras)) {
            try {
                // Values are cast to String. A non-string value, like malformed JSON, ends in the
                // catch block and is reported, and the intent is left without those keys.
                Map templateExtraMap = (Map) new JsonMapper().readValue(templateExtras, HashMap.class);
                if (templateExtraMap.containsKey("iab_click_source")) {
                    intent.putExtra("iab_click_source", (String) templateExtraMap.get("iab_click_source"));
                }
                if (templateExtraMap.containsKey("browser_metrics_join_key")) {
                    intent.putExtra("browser_metrics_join_key", (String) templateExtraMap.get("browser_metrics_join_key"));
                }
            } catch (Exception e) {
                ErrorReporter7 reporter = (ErrorReporter7) ServiceLocator.getService(0, 16967, componentHolder);
                ErrorBuilder error = ErrorBuilder.create("BrowserLiteIntentHandler", "Error deserializing NATIVE_TEMPLATE_URL_EXTRAS");
                error.cause = e;
                reporter.report(error.build());
            }
        }
        if (((ButtonGate) ServiceLocator.getSingleton(24745, componentHolder)).isEnabled()) {
            extras.putExtra("BrowserLiteIntent.EXTRA_ACTIVITY_THEME_RES", 2131886119);
        }
        // POST body data is moved from the caller's extra to the browser's own key.
        String postData = intent.getStringExtra("post_url_data");
        if (!TextUtils.isEmpty(postData)) {
            intent.removeExtra("post_url_data");
            extras.putExtra("BrowserLiteIntent.EXTRA_POST_DATA", postData);
        }
        Bundle tracking = new Bundle();
        // A new random UUID for each call. It keys the tracking bundle, the IAB session id extra,
        // and every survey and feed store entry written below.
        String sessionId = UuidGenerator.generate().toString();
        tracking.putString("BrowserLiteIntent.SESSION_ID", sessionId);
        if (mobileConfig.getBool(614, false)) {
            tracking.putString("JS_BRIDGE_EXTENSION_TYPE", JsBridgeExtensions.getExtensionType(VisibilityState2.ENTER_SECONDARY));
        }
        Bundle existingTracking = extras.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
        if (existingTracking == null) {
            extras.putExtra("BrowserLiteIntent.EXTRA_TRACKING", tracking);
        } else {
            existingTracking.putAll(tracking);
        }
        extras.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID", sessionId);
        // The rage-shake extra requires both the provider state YES and the preference, which
        // defaults to enabled.
        if (rageShakeState.get() == TriState.YES && prefs.Arc(RageShakeSettings.ENABLED, true)) {
            extras.putExtra("BrowserLiteIntent.EXTRA_IS_RAGE_SHAKE_AVAILABLE", true);
        }
        if (Build.VERSION.SDK_INT >= 19 && (prefs.Arc(inAppProfilingPref, false) || ((ExperimentConfig3) qeProvider).getBool(281754152469047L, false))) {
            extras.putExtra("BrowserLiteIntent.EXTRA_IS_IN_APP_BROWSER_PROFILING_ENABLED", true);
        }
        if (prefs.Arc(debugOverlayPref, false)) {
            extras.putExtra("BrowserLiteIntent.EXTRA_IS_DEBUG_OVERLAY_ENABLED", true);
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_LOGCAT", false);
        // FACEBOOK mode appends a report item and creates the menu list if needed. With
        // "should_hide_menu" true, the menu therefore contains only this report item.
        if (browserMode == ActivityStatus.FACEBOOK) {
            extras.putExtra("BrowserLiteIntent.EXTRA_BROWSER_APP_SURFACE",
                    "BrowserLiteIntent.BrowserAppSurfaceExtras.FB4A");
            extras.putExtra("BrowserLiteIntent.EXTRA_IS_QUOTE_SHARE_ENTRY_POINT_ENABLED",
                    ((ExperimentConfig3) qeProvider).isEnabled(2306124763364852259L));
            String reportLabel = context.getResources().getString(2131820578);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle reportItem = new Bundle();
            reportItem.putString("KEY_LABEL", reportLabel);
            reportItem.putInt("KEY_ICON_RES", 2131233740);
            reportItem.putString("action", "ACTION_REPORT");
            menuItems.add(reportItem);
            extras.putExtra("BrowserLiteIntent.EXTRA_REPORT_SHOULD_INCLUDE_CLOAKING_DATA", mobileConfig.getBool(138, false));
        }
        // The URL is the rewritten form of the intent's data. This exact string keys the prefetch
        // lookup, the outcome cache and all the logging below.
        String url = UriRewriter.rewrite(data).toString();
        String prefetchType = null;
        // Pending work on the prefetch handler is cleared and its thread interrupted before the
        // lookup is submitted. The calling thread then blocks for at most 100 ms waiting for a
        // cached entry. On a hit, the entry is attached, a refresh is posted for the url and the
        // entry's A03 value, and prefetchType becomes "html". A timeout or any failure leaves
        // prefetchType null.
        if (prefetchManager.isPrefetchAllowed()) {
            BrowserPrefetcher runningPrefetcher = prefetchManager;
            try {
                ((Handler) ServiceLocator.getService(6, 24638, runningPrefetcher.serviceContext)).removeCallbacksAndMessages(null);
                ((Handler) ServiceLocator.getService(6, 24638, runningPrefetcher.serviceContext)).getLooper().getThread().interrupt();
            } catch (Exception e) {
                // stopping pending prefetch work is best-effort
            }
            Future future = backgroundExecutor.submit(new PrefetchCallable(this, url));
            try {
                PrefetchCacheEntry entry = (PrefetchCacheEntry) future.get(100L, TimeUnit.MILLISECONDS);
                if (entry != null) {
                    extras.putExtra("BrowserLiteIntent.EXTRA_PREFETCH_INFO", entry);
                    BrowserPrefetcher entryPrefetcher = prefetchManager;
                    String entryUrl = entry.A03;
                    PrefetchRefreshRunnable task = new PrefetchRefreshRunnable(entryPrefetcher, url, entryUrl, true);
                    entryPrefetcher.getHandler().post(task);
                    prefetchType = "html";
                }
            } catch (Exception e) {
                // no prefetched content within the time limit
            }
        }
        String noPrefetchReason = null;
        // Without a hit, a reason is derived. It is DISABLED when prefetch is not allowed, the
        // cached outcome for the URL otherwise, and NO_HOOKUP when nothing is cached. A null extra
        // gives the bare name, for example "NO_HOOKUP". An extra of "x" would give "NO_HOOKUP:x".
        if (prefetchType == null) {
            BrowserPrefetcher statusPrefetcher = prefetchManager;
            PrefetchOutcome result;
            if (!statusPrefetcher.isPrefetchAllowed()) {
                result = PrefetchOutcome.DISABLED;
            } else {
                // The outcome cache is locked because it is shared with the prefetcher's own work.
                synchronized (statusPrefetcher.mPrefetchCache) {
                    result = (PrefetchOutcome) statusPrefetcher.mPrefetchCache.get(url);
                }
                if (result == null) {
                    result = PrefetchOutcome.NO_HOOKUP;
                }
            }
            String extra = result.extra;
            if (extra == null) {
                noPrefetchReason = result.name();
            } else {
                noPrefetchReason = StringConcat.join(result.name(), ":", extra);
            }
            // The reason only reaches the browser when rage shake is available. It is always
            // passed to the session logger further down.
            if (rageShakeState.get() == TriState.YES && noPrefetchReason != null) {
                extras.putExtra("BrowserLiteIntent.EXTRA_NO_PREFETCH_REASON", noPrefetchReason);
            }
        } else {
            // Touched so the page used stays the most recently used in the store.
            prefetchStore.get(url);
        }
        String clickSource = intent.getStringExtra("iab_click_source");
        String joinKey = intent.getStringExtra("browser_metrics_join_key");
        String trackingCodes = intent.getStringExtra("tracking_codes");
        // For ad clicks, the join key and each tracking code's "ei" value are recorded as survey
        // answers under the session id.
        if (CallbackHelper.isAdClick(clickSource, trackingCodes)) {
            landingSurveyController.recordAnswer(sessionId, "browser_metrics_join_key", joinKey);
            LandingPageSurveyController controller = landingSurveyController;
            JsonNode codes;
            if (trackingCodes == null) {
                codes = null;
            } else {
                try {
                    // Tracking codes are a JSON array whose elements are strings of JSON objects.
                    // For example, ["{\"ei\":\"abc\"}"] records "abc". A parse IOException is
                    // logged and no codes are recorded.
                    codes = (ArrayNode) new com.fasterxml.jackson.databind.ObjectMapper().readTree(trackingCodes);
                } catch (IOException e) {
                    DebugLog.logFormatted("LandingPageSurveyController", e, "Failed to parse %s!", new Object[]{trackingCodes});
                    codes = null;
                }
            }
            if (codes != null && codes.size() > 0) {
                for (Iterator iterator = codes.iterator(); iterator.hasNext();) {
                    JsonNode code = (JsonNode) iterator.next();
                    String eiValue;
                    if (code == null) {
                        eiValue = "";
                    } else {
                        eiValue = "";
                        try {
                            // Each element's text is parsed as an object. A missing "ei" leaves
                            // the empty string, which the check below skips.
                            eiValue = (code == null ? null : new JSONObject(code.asText())).getString("ei");
                        } catch (JSONException e) {
                            // codes without an "ei" value are skipped
                        }
                    }
                    if (!Strings.isNullOrEmpty(eiValue)) {
                        controller.recordAnswer(sessionId, "ei", eiValue);
                    }
                }
            }
        }
        // For feed clicks, the raw tracking codes string is stored in the feed controller's map
        // under this session. The inner map is created on first use.
        if (clickSource != null && clickSource.equals("feed")) {
            ChannelFeedSingleton feedController = feedSurveyController;
            if (Strings.isNullOrEmpty(sessionId)) {
                DebugLog.log("FeedLandingPageSurveyController", "Session Id is null!");
            } else if (Strings.isNullOrEmpty("tracking_codes")) {
                DebugLog.log("FeedLandingPageSurveyController", "Logging key is null!");
            } else if (Strings.isNullOrEmpty(trackingCodes)) {
                DebugLog.log("FeedLandingPageSurveyController", "Logging val is null!");
            } else {
                if (!feedController.map.containsKey(sessionId)) {
                    feedController.map.put(sessionId, new HashMap<>());
                }
                ((Map) feedController.map.get(sessionId)).put("tracking_codes", trackingCodes);
            }
        }
        // The ads query runs when the always-query parameter is on, or when gatekeeper 812 is on
        // and the click is an ad or the ads gate is on. For example, an ad click with 812 off and
        // the parameter off sends nothing.
        if (browserMode == ActivityStatus.FACEBOOK) {
            boolean isAd = CallbackHelper.isAdClick(clickSource, trackingCodes);
            AdsQueryHelper adsHelper = adsQueryHelper;
            String logKey = AutofillLogUtil.getLogKey(url);
            boolean shouldQuery = false;
            boolean adsGateEnabled = adsHelper.qeProvider.isEnabled(286504383420777L);
            boolean gatekeeperEnabled = adsHelper.mobileConfig.getBool(812, false);
            if (isAd || adsGateEnabled) {
                shouldQuery = gatekeeperEnabled;
            }
            boolean alwaysQuery = adsHelper.qeProvider.getBoolParam(289592464909709L, ConfigDefaults.DEFAULT);
            if (shouldQuery || alwaysQuery) {
                GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(143);
                input.A0G(url, 160);
                ((GraphQlCallInput) input).A07("is_ad", isAd);
                GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(88);
                query.A0G(input, 11);
                GraphQLRequest request = GraphQLRequest.build(query);
                FutureCallbacks.addCallback(GraphServiceClient.wrap(adsHelper.graphClient.execute(request)), new AdsQueryCallback(adsHelper, shouldQuery, logKey), adsHelper.callbackExecutor);
            }
        }
        // A bounce-survey integration point, when present, is remembered per session for later
        // survey lookups.
        String integrationPointId = intent.getStringExtra("bounce_survey_integration_point_id");
        if (!Strings.isNullOrEmpty(integrationPointId)) {
            surveyStore.integrationPoints.put(sessionId, integrationPointId);
        }
        SessionInitManager sessionLogger = bundleManager;
        String loadingStatus;
        // The loading status is empty unless custom loading is enabled. With both paths set it is
        // "background_and_profile", with only the foreground path "profile", and otherwise
        // "missing_profile", which includes the case of a background path alone.
        if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_CUSTOM_LOADING_STATUS_ENABLED", false)) {
            loadingStatus = "";
        } else {
            String foregroundPath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH");
            String backgroundPath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH");
            loadingStatus = !StringUtil.isNullOrEmpty(foregroundPath) && !StringUtil.isNullOrEmpty(backgroundPath) ? "background_and_profile"
                    : !StringUtil.isNullOrEmpty(foregroundPath) ? "profile" : "missing_profile";
        }
        // Runs after the prefetch and cookie steps because it logs their results: the prefetch
        // type, the no-prefetch reason and the injected cookie count.
        sessionLogger.log(url, prefetchType, clickSource, trackingCodes, false, noPrefetchReason, injectedCookieCount, joinKey, loadingStatus);
        loggingHelper.log(url, clickSource, trackingCodes, false, joinKey);
        BrowserSurveyStore store = surveyStore;
        String firstEi = null;
        // The raw codes are stored even when null. The first "ei" is taken from the first array
        // element that has one. For example, ["{}", "{\"ei\":\"b\"}"] stores "b", and an array
        // with no "ei" stores null.
        store.trackingCodes.put(sessionId, trackingCodes);
        if (trackingCodes != null) {
            try {
                JSONArray array = new JSONArray(trackingCodes);
                for (int index = 0; index < array.length() && firstEi == null; index++) {
                    firstEi = new JSONObject(array.getString(index)).optString("ei", null);
                }
                store.firstEiBySession.put(sessionId, firstEi);
            } catch (JSONException e) {
                // malformed tracking codes leave no first "ei" for the session
            }
        }
        // Every launch starts its session with a fresh tracking status, replacing any entry under
        // the same id.
        surveyStore.statuses.put(sessionId, new TrackingStatus());
        surveyStore.statuses.get(sessionId);
        surveyStore.joinKeys.put(sessionId, joinKey);
        extras.putExtra("BrowserLiteIntent.EXTRA_LOG_FB_TRACKING_REQUEST", true);
        extras.putExtra("BrowserLiteIntent.EXTRA_REQUEST_LOG_LEVEL", ((ExperimentConfig3) qeProvider).getStringOr(852701332112385L, "NONE"));
        extras.putExtra("BrowserLiteIntent.EXTRA_PAGE_SIZE_LOGGING", true);
        extras.putExtra("BrowserLiteIntent.EXTRA_SIM_HASH_LOGGING", true);
        extras.putExtra("BrowserLiteIntent.EXTRA_INTEGRITY_LOGGING", mobileConfig.getBool(1162, false));
        extras.putExtra("BrowserLiteIntent.EXTRA_IAB_SAFE_BROWSING_LOGGING", mobileConfig.getBool(610, false));
        extras.putExtra("BrowserLiteIntent.EXTRA_IMAGES_SIZES_LOGGING", mobileConfig.getBool(917, false));
        // first: whether cloaking detection runs for this host; second: whether a custom sampling rate applied
        Pair cloakingDecision;
        // The labelled block lets a whitelist match exit with a decision straight away, skipping
        // the random draw.
        cloaking: {
            // Detection is considered only when the first gate is on and either the second gate is
            // off or networkManager.A0K() returns true. Otherwise both values are false.
            if (((ExperimentConfig3) qeProvider).isEnabled(281728379781626L)
                    && (!((ExperimentConfig3) qeProvider).isEnabled(281728379912699L) || networkManager.A0K())) {
                String host = data.getHost();
                Boolean customSampling = false;
                // Starts from the default rate in config. A matching host pattern below may
                // replace it.
                Double samplingRate = ((ExperimentConfig3) qeProvider).getDouble(1126153309978650L);
                if (mobileConfig.getBool(65, false)) {
                    CloakingConfig config = cloakingConfig;
                    // Cloaking config data is loaded lazily on first use.
                    if (!config.loaded) {
                        CloakingConfig.load(config);
                    }
                    CloakingSamplingOmnistoreData omnistoreData = config.omnistoreData;
                    if (omnistoreData != null) {
                        // Whitelist patterns must match the whole host. The first match yields
                        // (true, true), which forces detection on without sampling. An invalid
                        // regex is skipped.
                        List<String> whitelist = omnistoreData.whitelist;
                        if (whitelist != null) {
                            Iterator iterator = whitelist.iterator();
                            while (iterator.hasNext()) {
                                String pattern = (String) iterator.next();
                                try {
                                    if (Pattern.compile(pattern).matcher(host).matches()) {
                                        cloakingDecision = Pair.create(true, true);
                                        break cloaking;
                                    }
                                } catch (PatternSyntaxException e) {
                                    // invalid patterns are ignored
                                }
                            }
                        }
                        // Hosts already in the allowlist skip the custom-rate search. Otherwise
                        // the first pattern, in the map's iteration order, that matches and has a
                        // non-null rate replaces the default rate.
                        if (omnistoreData.samplingRates != null && !cloakingConfig.allowlistedHosts.contains(host)) {
                            Iterator iterator = omnistoreData.samplingRates.keySet().iterator();
                            while (iterator.hasNext()) {
                                String pattern = (String) iterator.next();
                                try {
                                    if (Pattern.compile(pattern).matcher(host).matches()) {
                                        Double rate = (Double) omnistoreData.samplingRates.get(pattern);
                                        if (rate != null) {
                                            customSampling = true;
                                            samplingRate = rate;
                                            break;
                                        }
                                    }
                                } catch (PatternSyntaxException e) {
                                    // invalid patterns are ignored
                                }
                            }
                        }
                    }
                }
                // The draw is in [0, 1), and a host is sampled when the draw is at or below the
                // rate. For example, a rate of 0.25 with a draw of 0.1 is sampled, and a rate of
                // 1.0 is always sampled.
                double randomValue = new Random().nextDouble();
                double rateValue = samplingRate;
                Boolean sampled = randomValue <= rateValue;
                // A host sampled through a custom rate is added to the allowlist. Later launches
                // for that host then skip the custom-rate search and use the default rate, unless
                // it matches the whitelist.
                if (sampled && customSampling) {
                    cloakingConfig.allowlistedHosts.add(host);
                }
                cloakingDecision = Pair.create(sampled, customSampling);
            } else {
                Boolean disabled = false;
                cloakingDecision = Pair.create(disabled, disabled);
            }
        }
        // Both cloaking extras are only written when detection is on. Otherwise the browser
        // receives neither key.
        boolean cloakingDetection = (Boolean) cloakingDecision.first;
        if (cloakingDetection) {
            boolean fromCustomSampling = (Boolean) cloakingDecision.second;
            extras.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", cloakingDetection);
            extras.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_FROM_CUSTOM_SAMPLING", fromCustomSampling);
        }
        // The hot-instance path hands the browser the current activity's intent so it can be
        // brought back when the browser closes. Hot instance is on unless the launch comes from
        // watch stories or a story, and in that case a second gate decides.
        if (((ExperimentConfig3) qeProvider).isEnabled(281754152600121L) && getCurrentIntent(context) != null) {
            Intent previousIntent = getCurrentIntent(context);
            previousIntent.setAction("android.intent.action.VIEW");
            previousIntent.setFlags(131072);
            extras.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_ENABLED",
                    !intent.getBooleanExtra("watch_stories_entrypoint", false)
                    && !intent.getBooleanExtra("BrowserLiteIntent.EXTRA_OPEN_FROM_STORY", false) ? true
                    : ((ExperimentConfig3) qeProvider).isEnabled(281754152665658L));
            extras.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_SKIP_HIDE_VIEW_WHEN_CLOSE_ENABLED",
                    true);
            extras.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_DURATION_MS",
                    ((ExperimentConfig3) qeProvider).getInt(563229129441529L));
            extras.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_PREVIOUS_ACTIVITY_INTENT", previousIntent);
            // setFlags replaces every flag already on the caller's intent. The addFlags at the end
            // is then OR-ed onto this value.
            intent.setFlags(131072);
        }
        // Starts true but is only sent inside the safe-browsing branch. It becomes false when its
        // gate is off or its preference, which defaults to true, is off.
        boolean googleSafeBrowsing = true;
        boolean safeBrowsingEnabled = ((ExperimentConfig3) qeProvider).isEnabled(281754151485992L);
        extras.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_ENABLED", safeBrowsingEnabled);
        if (safeBrowsingEnabled) {
            if (!((ExperimentConfig3) qeProvider).isEnabled(281754151354918L) || !prefs.Arc(SafeBrowsingPrefs.GOOGLE_SAFE_BROWSING, true)) {
                googleSafeBrowsing = false;
            }
            boolean blackHoleSafeBrowsing = ((ExperimentConfig3) qeProvider).isEnabled(281754149585419L);
            extras.putExtra("BrowserLiteIntent.EXTRA_GOOGLE_SAFE_BROWSING_ENABLED", googleSafeBrowsing);
            extras.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_SAFE_BROWSING_ENABLED", blackHoleSafeBrowsing);
            extras.putExtra("BrowserLiteIntent.EXTRA_IS_AD_CLICK", CallbackHelper.isAdClick(clickSource, trackingCodes));
            extras.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_ENABLED_FOR_ADS", ((ExperimentConfig3) qeProvider).isEnabled(281754149650956L));
            // When the first safe-browsing flag and its warm-up gate are both on, a safe-browsing
            // client is started here with a listener.
            if (googleSafeBrowsing && ((ExperimentConfig3) qeProvider).isEnabled(281754151551529L)) {
                SafeBrowsingClient client = new SafeBrowsingClient(false);
                client.start(context, new SafeBrowsingListener(client));
            }
            extras.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_DEV_ENABLED",
                    ((ExperimentConfig3) qeProvider).getBool(281754151420455L, false));
            extras.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_LOGGING_ENABLED",
                    ((ExperimentConfig3) qeProvider).getBool(281754150896159L, false));
            ((ExperimentConfig3) qeProvider).isEnabled(281754151682603L);
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_INSTANT_EXPERIENCES_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(282703337555686L));
        // Activity selection. Running in the main process requires SDK 26 or higher and a gate.
        // The bottom-sheet variants depend on an explicit request or on the eligibility rules
        // below.
        boolean useBottomSheetAnimation = intent.getBooleanExtra("iab_use_bottom_sheet_animation", false);
        int inMainProcess;
        if (Build.VERSION.SDK_INT >= 26) {
            boolean mainProcessEnabled = ((ExperimentConfig3) qeProvider).isEnabled(287586715180481L);
            inMainProcess = 1;
            if (!mainProcessEnabled) {
                inMainProcess = 0;
            }
        } else {
            inMainProcess = 0;
        }
        int designStyle;
        int useBottomSheet;
        // An explicit bottom-sheet request always uses style 1 with a sheet, whatever the click
        // source.
        if (useBottomSheetAnimation) {
            designStyle = 1;
            useBottomSheet = 1;
        } else {
            // A null click source, or the exact watch-feed-ads source, stays eligible. Any other
            // source containing "watch" is ineligible. Canvas sources, or shop-and-browse
            // products, depend on the gate. A present "offer_view_id" makes the launch ineligible,
            // and every other source stays eligible.
            int eligible = 1;
            if (clickSource != null && !clickSource.equals("video_video_home_watch_feed_ads")) {
                if (!clickSource.contains("watch")) {
                    int canvasOrShopping;
                    if (!clickSource.contains("canvas_ads") && !clickSource.contains("canvas_product_tagging_ads")
                            && !clickSource.contains("canvas_swipe_to_open_ads")) {
                        ArrayList products = intent.getParcelableArrayListExtra("BrowserLiteIntent.EXTRA_SHOP_AND_BROWSE_PRODUCTS");
                        canvasOrShopping = 0;
                        if (products != null) {
                            canvasOrShopping = 1;
                        }
                    } else {
                        canvasOrShopping = 1;
                    }
                    if (canvasOrShopping != 0) {
                        // This branch runs only when the bottom-sheet extra was false, so in
                        // practice the gate alone decides here.
                        eligible = intent.getExtras().getBoolean("iab_use_bottom_sheet_animation")
                                || ((ExperimentConfig3) qeProvider).isEnabled(281749854618122L) ? 1 : 0;
                    } else if (intent.getStringExtra("offer_view_id") != null) {
                        eligible = 0;
                    }
                } else {
                    eligible = 0;
                }
            }
            // An eligible launch gets style 2, and so a bottom sheet, only when the second-style
            // gate is on. With the gate off it falls back to the plain activity, just like an
            // ineligible one.
            if (eligible != 0) {
                boolean secondStyle = ((ExperimentConfig3) qeProvider).isEnabled(281754149913104L);
                designStyle = 0;
                if (secondStyle) {
                    designStyle = 2;
                }
                useBottomSheet = 0;
                if (designStyle != 0) {
                    useBottomSheet = 1;
                }
            } else {
                designStyle = 0;
                useBottomSheet = 0;
            }
        }
        int isSecondStyle = 0;
        if (designStyle == 2) {
            isSecondStyle = 1;
        }
        extras.putExtra("BrowserLiteIntent.EXTRA_LE_DESIGN_EXPERIMENT_STYLE", designStyle);
        // Main process: no sheet gives BrowserLiteInMainProcessActivity, style 2 gives the
        // InMainProcess2 variant, and style 1 gives the InMainProcessBottomSheet variant.
        // Otherwise: style 2 gives BrowserLite2Activity, style 1 gives
        // BrowserLiteBottomSheetActivity, and no sheet gives BrowserLiteActivity.
        intent.setComponent(new ComponentName(context,
                inMainProcess != 0
                ? useBottomSheet == 0 ? BrowserLiteInMainProcessActivity.class
                : isSecondStyle != 0 ? BrowserLiteInMainProcess2Activity.class : BrowserLiteInMainProcessBottomSheetActivity.class
                : useBottomSheet != 0 ? isSecondStyle != 0 ? BrowserLite2Activity.class : BrowserLiteBottomSheetActivity.class
                : BrowserLiteActivity.class));
        // Style 1 always writes an all-zero animation array, which replaces any animation the
        // caller supplied when the extras are merged.
        if (useBottomSheet != 0) {
            animation: {
                int[] animationRes;
                if (designStyle != 2) {
                    animationRes = new int[4];
                    animationRes[0] = 0;
                } else {
                    // Style 2 uses the four AnimationResources ids when the launch comes from
                    // watch stories or the hot-instance gate is off. Those ids are written only
                    // when the caller gave no animation and the launch is not from watch stories.
                    // Otherwise it uses a single enter resource followed by three zeros.
                    if (intent.getBooleanExtra("watch_stories_entrypoint", false) || !((ExperimentConfig3) qeProvider).isEnabled(281754152600121L)) {
                        if (!intent.getBooleanExtra("watch_stories_entrypoint", false)
                                && !intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
                            extras.putExtra("BrowserLiteIntent.EXTRA_ANIMATION",
                                    new int[]{AnimationResources.getInstance(componentHolder.scopeAwareInjector).getResourceId(VisibilityState2.ENTER),
                                    AnimationResources.getInstance(componentHolder.scopeAwareInjector).getResourceId(VisibilityState2.EXIT),
                                    AnimationResources.getInstance(componentHolder.scopeAwareInjector).getResourceId(VisibilityState2.ENTER_SECONDARY),
                                    AnimationResources.getInstance(componentHolder.scopeAwareInjector).getResourceId(VisibilityState2.EXIT_SECONDARY)});
                        }
                        break animation;
                    }
                    animationRes = new int[4];
                    animationRes[0] = 2130772131;
                }
                animationRes[1] = 0;
                animationRes[2] = 0;
                animationRes[3] = 0;
                extras.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", animationRes);
            }
            // The new SSL error screen flag is only sent for bottom-sheet launches.
            extras.putExtra("BrowserLiteIntent.EXTRA_NEW_SSL_ERROR_SCREEN_ENABLED", ((ExperimentConfig3) qeProvider).isEnabled(281754151027233L));
        } else if (!intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
            extras.putExtra("BrowserLiteIntent.EXTRA_ANIMATION",
                    new int[]{2130772131, 2130772017, 2130772115, 2130772141});
        }
        extras.putExtra("BrowserLiteIntent.USE_FALLBACK_DOM_LOADED_LISTENER", ((ExperimentConfig3) qeProvider).isEnabled(281754152141362L));
        extras.putExtra("BrowserLiteIntent.IAB_PERMISSION_DIALOG_ENABLED", mobileConfig.getBool(139, false));
        // Menu items and cookies are attached last because several earlier steps, including the
        // FACEBOOK report item, can still add to them. Null lists leave the keys unset.
        if (menuItems != null) {
            extras.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_MENU_ITEMS", menuItems);
        }
        if (cookies != null) {
            extras.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_COOKIES", cookies);
        }
        // Keys in the holder replace the same keys already on the caller's intent, for example the
        // caller's serializable cookie map whenever a cookie list was built.
        intent.putExtras(extras);
        intent.addFlags(536870912);
    }

    /**
     * Resolves each collaborator once. Three shared singletons are created lazily under a class
     * lock with a second null check inside SingletonScope. When enter returns null no instance is
     * created, and the field takes whatever the static holds at that point.
     */
    private BrowserLiteIntentHandler(InjectorContext injector, ActivityStatus activityStatus, AppVersionInfo userAgentInfo, UserAgentBuilder builder) {
        componentHolder = new ScopeSnapshot(2, injector);
        viewerStore = UserSession.getInstance(injector);
        sharePolicy = FeatureGate.getInstance(injector);
        messengerShareState = MessengerShareGate.getInstance(injector);
        prefetchManager = BrowserPrefetcher.getInstance(injector);
        prefetchStore = PrefetchStore.getInstance(injector);
        rageShakeState = ServiceFactory2.getInstance(injector);
        prefs = PrefsProvider.getInstance(injector);
        isWorkChat = BooleanProvider.getBoolean(injector);
        loggingHelper = BrowserClickLogger.getInstance(injector);
        bundleManager = SessionInitManager.getInstance(injector);
        mobileConfig = GatekeeperProvider.getInstance(injector);
        if (BrowserSurveyStore.instance == null) {
            synchronized (BrowserSurveyStore.class) {
                SingletonScope scope = SingletonScope.enter(BrowserSurveyStore.instance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        BrowserSurveyStore.instance = new BrowserSurveyStore(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        surveyStore = BrowserSurveyStore.instance;
        qeProvider = MobileConfigProvider.getInstance(injector);
        performanceLogger = PerfLoggerProvider2.getInstance(injector);
        if (LandingPageSurveyController.INSTANCE == null) {
            synchronized (LandingPageSurveyController.class) {
                SingletonScope scope = SingletonScope.enter(LandingPageSurveyController.INSTANCE, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        LandingPageSurveyController.INSTANCE = new LandingPageSurveyController(ContextProvider.getAppContext(applicationInjector));
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        landingSurveyController = LandingPageSurveyController.INSTANCE;
        if (ChannelFeedSingleton.instance == null) {
            synchronized (ChannelFeedSingleton.class) {
                SingletonScope scope = SingletonScope.enter(ChannelFeedSingleton.instance, injector);
                if (scope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        ChannelFeedSingleton.instance = new ChannelFeedSingleton(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        feedSurveyController = ChannelFeedSingleton.instance;
        networkManager = FbNetworkManager.A01(injector);
        adsQueryHelper = new AdsQueryHelper(injector);
        // Constructed without keeping a reference.
        new BrowserWarmup(injector);
        autofillHelper = new AutofillHelper(injector);
        autofillSettings = new AutofillSettings(injector);
        cloakingConfig = CloakingConfig.getInstance(injector);
        backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injector);
        browserMode = activityStatus;
        userAgentBuilder = builder;
        // The user agent depends only on the activity status and version info, so it is computed
        // here once and reused by every call.
        userAgent = builder.build(activityStatus, userAgentInfo);
    }
}
