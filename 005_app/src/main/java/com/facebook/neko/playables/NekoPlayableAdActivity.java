/*
 * Shows a full-screen playable ad in a web view and logs what the viewer does with it.
 * onActivityCreate first resolves its services. It then reads a fixed set of ad parameters, either
 * from the launching URI's query or from string extras, and builds AdData from them. If any
 * required parameter is missing it finishes at once; otherwise it sets up the title bar, icon,
 * background, host allowlist, JavaScript bridge and URL handler chain, then loads the playable
 * URL. The static helpers take the activity as an argument and read adData and the services set in
 * onActivityCreate, so they only work after that method has run. onResume and onPause add up
 * visible time in the ViewTimeTracker, and onActivityDestroy reports that total together with the
 * tracking codes.
 */
package com.facebook.neko.playables;

import android.view.View;
import app.livingroom.ActionButtonFactory;
import app.livingroom.AdData;
import app.livingroom.AllowedHosts;
import app.livingroom.AnalyticsEvent2;
import app.livingroom.AnalyticsEvent3;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.AnalyticsEventBuilder;
import app.livingroom.AnalyticsEventFactory2;
import app.livingroom.AnalyticsEventFactory3;
import app.livingroom.AnalyticsLogger4;
import app.livingroom.AnalyticsLoggerRegistry;
import app.livingroom.AnalyticsModule;
import app.livingroom.AnalyticsParams;
import app.livingroom.BackButtonListener;
import app.livingroom.BaseLinearLayout;
import app.livingroom.BaseUriMatcher;
import app.livingroom.Clock5;
import app.livingroom.ClockProvider;
import app.livingroom.CodecContext;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ComponentKeyFactory;
import app.livingroom.ConfigProvider4;
import app.livingroom.ConstantStrings;
import app.livingroom.DraweeImageView;
import app.livingroom.ErrorReporter7;
import app.livingroom.FbTextView;
import app.livingroom.FileStorageListener;
import app.livingroom.FunnelLogger;
import app.livingroom.GlyphButton;
import app.livingroom.HandlerChain;
import app.livingroom.HandlerRegistryBuilder;
import app.livingroom.HostSuffixMatcher;
import app.livingroom.ImpressionLogger2;
import app.livingroom.IntentLauncher;
import app.livingroom.JavascriptBridge;
import app.livingroom.JsCallback;
import app.livingroom.JsonMapper;
import app.livingroom.LayoutFactory;
import app.livingroom.LocaleProvider;
import app.livingroom.LogContext;
import app.livingroom.LogEvent2;
import app.livingroom.LoggerProvider2;
import app.livingroom.PlayableTouchListener;
import app.livingroom.PlayableUrlHandler;
import app.livingroom.PlayableWebView;
import app.livingroom.PlayableWebViewClient;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants5;
import app.livingroom.StringUtil2;
import app.livingroom.TitleBarView;
import app.livingroom.TrackingCodesProvider;
import app.livingroom.UrlHandler;
import app.livingroom.UriMatcherBuilder;
import app.livingroom.UuidGenerator;
import app.livingroom.VideoPlayerHost3;
import app.livingroom.VideoPlayerProviderFactory;
import androidx.core.view.ViewCompat;
import app.livingroom.ViewTimeTracker;
import app.livingroom.VisibilityState2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.inject.APAProviderShapeFactory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class NekoPlayableAdActivity extends FbFragmentActivity implements VideoPlayerHost3, CallerContextable {
    /**
     * Passed with both image loads in this activity, the app icon and the blurred thumbnail.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(NekoPlayableAdActivity.class, "unknown");
    /**
     * Null until onActivityCreate builds it, and it stays null when a required parameter is
     * missing; every static helper checks it before use.
     */
    public AdData adData;
    public BaseLinearLayout adContainer;
    public APAProviderShape0S0000000 trackingProvider;
    public LayoutFactory intentFactory;
    public FunnelLogger funnelLogger;
    public ScopeSnapshot injectionContext;
    public AnalyticsLogger4 analyticsClient;
    public AnalyticsLoggerRegistry eventLogger;
    public ErrorReporter7 errorLogger;
    public AnalyticsEventFactory3 eventMarkerFactory;
    public ViewTimeTracker viewTimeTracker;
    public JsonMapper jsonParser;
    /**
     * Cache filled by getTrackingJson on the first successful parse of adData.trackingCodes and
     * reused after that.
     */
    private JsonNode trackingCodeJson;

    public Clock5 clock;
    public LocaleProvider localeProvider;
    /**
     * Event key for the sampled webview records that logPlayableEvent writes.
     */
    private static final AnalyticsEventFactory2 webViewEventKey = new AnalyticsEventFactory2("playable_ads", "playable_ad_webview_event", false, VisibilityState2.DEFAULT, true);
    public String partnerEndpoint;
    public String playableName;
    /**
     * A random UUID set once per creation, only on the successful path; it tags every
     * logPlayableEvent record so events from one viewing can be grouped.
     */
    public String sessionId;
    public boolean isInForeground = false;
    /**
     * Starts false, and logPlayableEvent does nothing while it stays false.
     */
    public boolean isLoggingEnabled = false;

    /**
     * Returns the cached tree if there is one, and null when adData is null. On an IOException it
     * reports the error and returns the cache, which is still unset, so the next call tries the
     * parse again.
     */
    public static JsonNode getTrackingJson(NekoPlayableAdActivity nekoPlayableAdActivity) {
        if (nekoPlayableAdActivity.trackingCodeJson == null) {
            AdData adData = nekoPlayableAdActivity.adData;
            if (adData == null) {
                return null;
            }
            try {
                nekoPlayableAdActivity.trackingCodeJson = nekoPlayableAdActivity.jsonParser.readTree(adData.trackingCodes);
            } catch (IOException e) {
                nekoPlayableAdActivity.errorLogger.report("NekoPlayableAdActivity", "Failed to read tracking code JSON");
                return nekoPlayableAdActivity.trackingCodeJson;
            }
        }
        return nekoPlayableAdActivity.trackingCodeJson;
    }

    /**
     * Reads a query parameter from the intent's data URI and URL-decodes it with the platform
     * default charset, so "a%20b" and "a+b" both become "a b". It returns null when the parameter
     * is absent and the raw value if the charset is unsupported. The intent must carry a data URI.
     */
    private final String getUriParam(String str) {
        Intent intent = getIntent();
        if (intent.getData().getQueryParameter(str) == null) {
            return null;
        }
        try {
            return URLDecoder.decode(intent.getData().getQueryParameter(str), Charset.defaultCharset().name());
        } catch (UnsupportedEncodingException e) {
            return intent.getData().getQueryParameter(str);
        }
    }

    /**
     * Same as getUriParam but for string extras; the decode step also turns a literal "+" in an
     * extra into a space.
     */
    private final String getExtraParam(String str) {
        Intent intent = getIntent();
        if (intent.getStringExtra(str) == null) {
            return null;
        }
        try {
            return URLDecoder.decode(intent.getStringExtra(str), Charset.defaultCharset().name());
        } catch (UnsupportedEncodingException e) {
            return intent.getStringExtra(str);
        }
    }

    /**
     * Parses the tracking codes again with the shared codec instead of the getTrackingJson cache;
     * a parse failure only prints a stack trace. It picks the store URI, falls back to the
     * destination URI, and logs the URL impression only when both the JSON and a URL are present.
     */
    public static void logPlayableUrl(NekoPlayableAdActivity nekoPlayableAdActivity) {
        String url;

        JsonNode jsonNode = null;
        AdData adData = nekoPlayableAdActivity.adData;
        if (!(adData == null || adData.trackingCodes == null)) {
            try {
                JsonMapper jsonParser = (JsonMapper) CodecContext.getCodec();
                String str = nekoPlayableAdActivity.adData.trackingCodes;
                jsonNode = jsonParser.readTree(str);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AdData adData2 = nekoPlayableAdActivity.adData;
        if (adData2 == null) {
            url = null;
        } else {
            Uri uri = adData2.storeUri;
            if (uri == null) {
                Uri uri2 = adData2.destinationUri;
                if (uri2 == null) {
                    url = null;
                } else {
                    url = uri2.toString();
                }
            } else {
                url = uri.toString();
            }
        }
        if (jsonNode != null && url != null) {
            // Builds a log context from the parsed tracking JSON through the tracking provider.
            LogContext logContext = nekoPlayableAdActivity.trackingProvider.<VideoPlayerProviderFactory>A0G((TrackingCodesProvider) ServiceLocator.lookup(3, 9688, nekoPlayableAdActivity.injectionContext)).build(jsonNode);
            if (logContext != null) {
                ImpressionLogger2.prepare(logContext);
            }
            ComponentKeyFactory.apply(logContext, 258);
            // Impression event for the "playable_ads" module, with the chosen URL as its value.
            LogEvent2 logEvent2 = new LogEvent2("playable_ads", "url", url, true, url, null, false);
            ImpressionLogger2 reactImpressionLogger = (ImpressionLogger2) ServiceLocator.lookup(2, 33268, nekoPlayableAdActivity.injectionContext);
            reactImpressionLogger.log(logContext, logEvent2);
        }
    }

    /**
     * Acts only when there is a store URI. It logs the click event and the URL impression first,
     * then asks the intent factory for an intent to open the store URL, passing the overlay flag.
     * A null intent means nothing is launched.
     */
    public static void handleCtaClick(NekoPlayableAdActivity nekoPlayableAdActivity) {
        AdData adData = nekoPlayableAdActivity.adData;
        if (adData != null && adData.storeUri != null) {
            logUrlEvent(nekoPlayableAdActivity, "is_playable_ad_webview_cta");
            logPlayableUrl(nekoPlayableAdActivity);
            AdData adData2 = nekoPlayableAdActivity.adData;
            boolean z = adData2.googlePlayOverlay;
            Intent intent = nekoPlayableAdActivity.intentFactory.createIntent(adData2.storeUri.toString(), z);
            // With the overlay flag set, the intent gets caller and overlay extras and is started
            // for a result with request code 0; otherwise it is launched plainly.
            if (intent != null && nekoPlayableAdActivity.adData.storeUri != null && z) {
                intent.putExtra("callerId", "com.facebook.katana");
                intent.putExtra("overlay", true);
                IntentLauncher.launchForResult(intent, 0, nekoPlayableAdActivity);
            } else if (intent != null) {
                IntentLauncher.launch(intent, nekoPlayableAdActivity);
            }
        }
    }

    /**
     * Adds the raw tracking codes as a parameter and maps two placement values to surface names,
     * "story_view" or "newsfeed". Any other placement leaves that key unset. The action is logged
     * under the ad's experience value.
     */
    public static void logFunnelEvent(NekoPlayableAdActivity nekoPlayableAdActivity, String str) {
        AdData adData = nekoPlayableAdActivity.adData;
        if (adData != null) {
            AnalyticsParams params = AnalyticsParams.create();
            params.put("tracking", adData.trackingCodes);
            String str2 = nekoPlayableAdActivity.adData.placement;
            if ("FB_STORY".equals(str2)) {
                params.put(StringConstants5.$const$string(98), "story_view");
            } else if ("FB_FEED".equals(str2)) {
                params.put(StringConstants5.$const$string(98), "newsfeed");
            }
            nekoPlayableAdActivity.funnelLogger.logAction(AnalyticsEvent5.PLAYABLE_ADS, str, nekoPlayableAdActivity.adData.experience, params);
        }
    }

    /**
     * Builds a sponsored click event for the store URI, or the destination URI when there is no
     * store URI; with neither, nothing is logged. The flag named by str is set to true, so callers
     * mark the kind of event, such as a plain view or a CTA click.
     */
    public static void logUrlEvent(NekoPlayableAdActivity nekoPlayableAdActivity, String str) {
        AnalyticsEvent2 event;
        AdData adData = nekoPlayableAdActivity.adData;
        if (adData != null) {
            Uri uri2 = adData.storeUri;
            if (uri2 != null) {
                event = ActionButtonFactory.createEvent(uri2.toString(), "playable_ads");
                event.setSponsored(true);
                event.putJson("tracking", getTrackingJson(nekoPlayableAdActivity));
                event.putFlag(str, true);
            } else {
                Uri uri3 = adData.destinationUri;
                if (uri3 != null) {
                    event = ActionButtonFactory.createEvent(uri3.toString(), "playable_ads");
                } else {
                    event = null;
                }
            }
            if (event != null) {
                event.setSponsored(true);
                event.putJson("tracking", getTrackingJson(nekoPlayableAdActivity));
                event.putFlag(str, true);
                nekoPlayableAdActivity.analyticsClient.reportEvent(event);
            }
        }
    }

    /**
     * Writes one webview event, but only when logging is enabled and the builder is sampled.
     * hashMap is serialized as a JSON object string and left out when null. Optional fields
     * (placement, app name, playable name, tracking) are left out when null, and is_implicit
     * records z.
     */
    public static void logPlayableEvent(NekoPlayableAdActivity nekoPlayableAdActivity, String str, HashMap hashMap, boolean z) {
        if (nekoPlayableAdActivity.isLoggingEnabled) {
            AnalyticsEventBuilder builder = nekoPlayableAdActivity.eventLogger.newBuilder(webViewEventKey);
            if (builder.isSampled()) {
                builder.addString("partner_endpoint", nekoPlayableAdActivity.partnerEndpoint);
                builder.addString("event_type", str);
                if (hashMap != null) {
                    builder.addString("event_extra", new JSONObject(hashMap).toString());
                }
                builder.addString("session_id", nekoPlayableAdActivity.sessionId);
                // Integer division drops the remainder, so a clock value of 12,345 is stored as
                // 12.
                builder.addNumber("timestamp", nekoPlayableAdActivity.clock.now() / 1000);
                // Device field: the manufacturer string joined with the model string.
                builder.addString(ConstantStrings.$const$string(502), StringUtil2.concat(Build.MANUFACTURER, Build.MODEL));
                builder.addString("os", "Android");
                builder.addString("os_ver", Build.VERSION.RELEASE);
                builder.addString("locale", nekoPlayableAdActivity.localeProvider.getSupportedLocale().toString());
                AdData adData = nekoPlayableAdActivity.adData;
                if (!(adData == null || adData.placement == null)) {
                    builder.addString("placement", nekoPlayableAdActivity.adData.placement);
                }
                AdData adData2 = nekoPlayableAdActivity.adData;
                if (!(adData2 == null || adData2.appName == null)) {
                    builder.addString("app_name", nekoPlayableAdActivity.adData.appName);
                }
                // Size comes from system resources, so it is the whole display, not this window.
                builder.addNumber("screen_height", Resources.getSystem().getDisplayMetrics().heightPixels);
                builder.addNumber("screen_width", Resources.getSystem().getDisplayMetrics().widthPixels);
                String str2 = nekoPlayableAdActivity.playableName;
                if (str2 != null) {
                    builder.addString("playable_name", str2);
                }
                builder.addBoolean("is_implicit", z);
                AdData adData3 = nekoPlayableAdActivity.adData;
                if (!(adData3 == null || adData3.trackingCodes == null)) {
                    builder.addString("tracking", nekoPlayableAdActivity.adData.trackingCodes);
                }
                builder.commit();
            }
        }
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        this.funnelLogger.endFunnel(AnalyticsEvent5.PLAYABLE_ADS);
        this.isInForeground = false;
        if (this.adData != null) {
            ViewTimeTracker viewTimeTracker2 = this.viewTimeTracker;
            String str = this.adData.trackingCodes;
            // Reports only when the tracker is enabled and at least one pause has added time; a 0
            // ms total sends nothing.
            if (viewTimeTracker2.enabled && viewTimeTracker2.viewTimeMs > 0) {
                AnalyticsEvent3 newEvent = ((AnalyticsEventFactory3) ServiceLocator.lookup(0, 33628, viewTimeTracker2.injectionContext)).newEvent("playable_ads_experience_close");
                USLEBaseShape nonNullable = new USLEBaseShape(newEvent, 609);
                if (nonNullable.isLoggable()) {
                    // Sent as milliseconds, converted from long to float.
                    nonNullable.addFloat("view_time", (float) viewTimeTracker2.viewTimeMs);
                    nonNullable.withString(str, 431);
                    nonNullable.log();
                }
            }
        }
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        ServiceLocator reactServiceLocator = ServiceLocator.get(this);
        this.injectionContext = new ScopeSnapshot(4, reactServiceLocator);
        this.analyticsClient = AnalyticsClientModule.getAnalyticsLogger(reactServiceLocator);
        this.eventLogger = AnalyticsModule.getAnalyticsClient(reactServiceLocator);
        this.viewTimeTracker = new ViewTimeTracker(reactServiceLocator);
        this.errorLogger = LoggerProvider2.getErrorReporter(reactServiceLocator);
        this.intentFactory = LayoutFactory.getIntentFactory(reactServiceLocator);
        this.funnelLogger = FunnelLoggerImpl.getFunnelLogger(reactServiceLocator);
        this.jsonParser = ConfigProvider4.getJsonMapper(reactServiceLocator);
        this.clock = ClockProvider.getClock();
        this.localeProvider = LocaleProvider.getLocaleProvider(reactServiceLocator);
        this.eventMarkerFactory = AnalyticsClientModule.getEventFactory(reactServiceLocator);
        this.trackingProvider = VideoPlayerProviderFactory.getTrackingProvider(reactServiceLocator);
        boolean z = false;
        // Boolean.valueOf gives true only for "true" in any letter case. With no data URI or any
        // other value, parameters are read from string extras instead.
        if (getIntent().getData() != null) {
            z = Boolean.valueOf(getIntent().getData().getQueryParameter("intent_should_get_data_or_get_string_extra")).booleanValue();
        }
        String uriParam;
        String uriParam2;
        String uriParam3;
        String uriParam4;
        String uriParam5;
        String uriParam6;
        String uriParam7;
        String uriParam8;
        String uriParam9;
        String uriParam10;
        String uriParam11;
        String uriParam12;
        String destinationUrl;
        if (z) {
            uriParam = getUriParam("playable_url");
            uriParam2 = getUriParam("store_url");
            uriParam3 = getUriParam("title");
            uriParam4 = getUriParam("icon_url");
            uriParam5 = getUriParam("cta");
            uriParam6 = getUriParam("experience");
            uriParam7 = getUriParam("tracking_codes");
            uriParam8 = getUriParam("blurred_video_thumbnail_url");
            uriParam9 = getUriParam("link_title");
            uriParam10 = getUriParam("google_play_overlay");
            uriParam11 = getUriParam("should_show_new_content");
            uriParam12 = getUriParam("placement");
            destinationUrl = getUriParam("destination_url");
        } else {
            uriParam = getExtraParam("playable_url");
            uriParam2 = getExtraParam("store_url");
            uriParam3 = getExtraParam("title");
            uriParam4 = getExtraParam("icon_url");
            uriParam5 = getExtraParam("cta");
            uriParam6 = getExtraParam("experience");
            uriParam7 = getExtraParam("tracking_codes");
            uriParam8 = getExtraParam("blurred_video_thumbnail_url");
            uriParam9 = getExtraParam("link_title");
            uriParam10 = getExtraParam("google_play_overlay");
            uriParam11 = getExtraParam("should_show_new_content");
            uriParam12 = getExtraParam("placement");
            destinationUrl = getExtraParam("destination_url");
        }
        String str = uriParam2;
        String str2 = uriParam3;
        String str3 = uriParam4;
        String str4 = uriParam5;
        String str5 = uriParam6;
        String str6 = uriParam7;
        String str7 = uriParam8;
        String str8 = uriParam9;
        String str9 = uriParam10;
        String str10 = uriParam11;
        String str11 = uriParam12;
        AdData adData2 = null;
        // Playable URL, cta, experience, tracking codes, blurred thumbnail, link title, both flag
        // strings and placement are all required. Store URL, title, icon URL and destination URL
        // may be null.
        if (!(uriParam == null || str4 == null || str5 == null || str6 == null || str7 == null || str8 == null || str9 == null || str10 == null || str11 == null)) {
            // The two flag strings go through Boolean.valueOf, so "True" gives true while "1" or
            // "yes" give false.
            adData2 = new AdData(uriParam, str, str2, str3, str5, str6, str7, Boolean.valueOf(str9), Boolean.valueOf(str10), str11, destinationUrl);
        }
        this.adData = adData2;
        // The return after finish() keeps the view setup below from running with no ad to show.
        if (adData2 == null) {
            this.errorLogger.report("NekoPlayableAdActivity", "Failed to create Playable Ad");
            finish();
            return;
        }
        // Started here and ended in onActivityDestroy; logFunnelEvent needs an open funnel, so
        // this runs first.
        this.funnelLogger.startFunnel(AnalyticsEvent5.PLAYABLE_ADS);
        logFunnelEvent(this, "enter_screen");
        logUrlEvent(this, "is_playable_ad");
        this.sessionId = UuidGenerator.randomUuid().toString();
        setContentView(2132213782);
        if (this.adData != null) {
            if (adData2 != null) {
                TitleBarView titleBarView = (TitleBarView) findViewById(2131302432);
                // The title string resource depends on the ad's shouldShowNewContent flag.
                if (this.adData.shouldShowNewContent) {
                    titleBarView.setTitle(2131825638);
                } else {
                    titleBarView.setTitle(2131825639);
                }
                // The back button listener is bound to this activity.
                titleBarView.setBackButtonListener(new BackButtonListener(this));
                titleBarView.setSearchButtonVisible(false);
            }
            // Immersive sticky fullscreen
            getWindow().getDecorView().setSystemUiVisibility(5894);
            this.adContainer = (BaseLinearLayout) findViewById(2131302426);
            PlayableWebView playableWebView = (PlayableWebView) findViewById(2131302433);
            DraweeImageView draweeImageView = (DraweeImageView) findViewById(2131302431);
            FbTextView fbTextView = (FbTextView) findViewById(2131302427);
            AdData adData3 = this.adData;
            Uri uri = adData3.iconUri;
            String str12 = adData3.appName;
            // Without both an icon URI and an app name, the fallback glyph button is shown and the
            // icon image and name text are hidden.
            if (uri == null || str12 == null) {
                ((GlyphButton) findViewById(2131302430)).setVisibility(View.VISIBLE);
                draweeImageView.setVisibility(View.GONE);
                fbTextView.setVisibility(View.GONE);
            } else {
                draweeImageView.setImageURI(uri, callerContext);
                fbTextView.setText(str12);
            }
            Uri uri2 = this.adData.blurredThumbnailUri;
            if (uri2 != null) {
                // A throwaway image view loads the blurred thumbnail, and its drawable becomes the
                // container background; with no thumbnail the themed background color is used.
                DraweeImageView draweeImageView2 = new DraweeImageView(this.adContainer.getContext());
                draweeImageView2.setImageURI(uri2, callerContext);
                ViewCompat.setBackground(this.adContainer, draweeImageView2.getDrawable());
            } else {
                ViewCompat.setBackground(this.adContainer, new ColorDrawable(ColorResolver2.getColor(this, ColorToken.BACKGROUND)));
            }
            Uri uri3 = this.adData.playableUri;
            // Matcher for http or https URIs whose host matches the listed domain suffix.
            UriMatcherBuilder uriMatcherBuilder = new UriMatcherBuilder();
            uriMatcherBuilder.setSchemes(Arrays.asList("http", "https"));
            String[] strArr = {"sandbox.example"};
            // The array has exactly one entry, so this exception cannot be thrown here.
            if (strArr.length == 0) {
                throw new IllegalArgumentException("Cannot set 0 domains");
            }
            uriMatcherBuilder.hostMatchers.add(new HostSuffixMatcher(strArr, true));
            BaseUriMatcher uriMatcher = uriMatcherBuilder.build();
            // Allow the playable's own host when it is trusted
            if (playableWebView.uriMatcher.isTrusted(uri3) || uriMatcher.matches(uri3)) {
                // The contains check stops the same host from being added twice to the web view's
                // allowlist.
                AllowedHosts allowlist = playableWebView.allowedHosts;
                String host = uri3.getHost();
                if (!allowlist.hosts.contains(host)) {
                    allowlist.hosts.add(host);
                }
            }
            // Page scripts reach the bridge under the name "FbPlayableAd", and their calls go
            // through a JsCallback bound to this activity.
            playableWebView.addJavascriptInterface(new JavascriptBridge(new JsCallback(this)), "FbPlayableAd");
            PlayableUrlHandler playableUrlHandler = new PlayableUrlHandler(this);
            // The registry holds a single handler, PlayableUrlHandler, and the chain combines it
            // with the builder's policy and a file storage listener.
            HandlerRegistryBuilder handlerRegistryBuilder = new HandlerRegistryBuilder();
            UrlHandler[] urlHandlerArr = {playableUrlHandler};
            for (int i2 = 0; i2 < urlHandlerArr.length; i2++) {
                UrlHandler urlHandler = urlHandlerArr[i2];
                handlerRegistryBuilder.handlers.add(urlHandler);
            }
            FileStorageListener fileStorageListener = new FileStorageListener();
            HandlerChain handlerChain = new HandlerChain(handlerRegistryBuilder.handlers, handlerRegistryBuilder.policy, fileStorageListener);
            // Navigation inside the web view is routed through the handler chain, and touches go
            // to a listener bound to this activity.
            playableWebView.setWebViewClient(new PlayableWebViewClient(this, handlerChain));
            playableWebView.setOnTouchListener(new PlayableTouchListener(this));
            if (Build.VERSION.SDK_INT >= 7) {
                // Overview mode plus a wide viewport makes the page scale to the screen width.
                playableWebView.getSecureSettings().webSettings.setLoadWithOverviewMode(true);
                playableWebView.getSecureSettings().webSettings.setUseWideViewPort(true);
            }
            String playableUrl = this.adData.playableUri.toString();
            // The page is loaded through the allowlist object, after the playable's host may have
            // been added above.
            playableWebView.allowedHosts.loadUrl(playableWebView, playableUrl);
        }
    }

    @Override
    public final String getAnalyticsModuleName() {
        return "playable_ads";
    }

    @Override
    public final void onPause() {
        // Adds the uptime since the last onResume. For example, resuming at 10,000 ms and pausing
        // at 14,500 ms adds 4,500 ms. Uptime does not advance during deep sleep.
        super.onPause();
        ViewTimeTracker viewTimeTracker2 = this.viewTimeTracker;
        viewTimeTracker2.viewTimeMs += SystemClock.uptimeMillis() - viewTimeTracker2.resumeTime;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the start of a visible interval; onPause measures from this value.
        this.viewTimeTracker.resumeTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
