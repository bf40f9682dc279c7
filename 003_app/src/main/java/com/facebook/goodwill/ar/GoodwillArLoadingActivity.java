/*
 * Shows a loading screen while an AR effect is fetched and a separate GraphQL request runs, then
 * opens a result URL and finishes once both are done. onActivityCreate reads the effect id, source
 * id and "ar_qp_type" extras and sets up the views. onStart starts the clock, logs "start", and
 * launches both asynchronous requests with their callbacks. updateProgress stores the progress,
 * re-renders the progress template and, on reaching 1.0, marks the effect fetched.
 * openResultUrlIfReady acts only when mResultUrl is non-null and mEffectFetched is true, so it can
 * be called again whenever either of them changes.
 */
package com.facebook.goodwill.ar;

import android.view.View;
import app.livingroom.StringTable;
import app.livingroom.AnalyticsEvent;
import app.livingroom.AnalyticsEventFactory;
import app.livingroom.AppClock;
import app.livingroom.ArEffectCallback;
import app.livingroom.ArLoadingCallback;
import app.livingroom.ArLoadingUiHelper;
import app.livingroom.ColorUtil;
import app.livingroom.ComponentListProvider;
import app.livingroom.FbTextView;
import app.livingroom.FutureCallbacks;
import app.livingroom.GoodwillQueryConfig;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.NtContextProvider;
import app.livingroom.NtQueryFactory;
import app.livingroom.ResourceResolver;
import app.livingroom.ArRetryClickListener;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringTable;
import app.livingroom.Suspendable;
import app.livingroom.TemplateContext;
import app.livingroom.TransitionAnimation;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class GoodwillArLoadingActivity extends FbFragmentActivity implements CallerContextable {
    private FbTextView mStatusTextView;
    public ArLoadingUiHelper mUiHelper;
    public LithoView mLoadingLithoView;
    public LithoView mOverlayLithoView;
    public ScopeSnapshot mComponentHolder;
    public TemplateContext mCdsRenderer;
    public String mArQpType;
    public String mResultUrl;
    /**
     * Set to true only in updateProgress, the first time progress reaches exactly 1.0; it is one
     * of the two gates for leaving this screen.
     */
    public boolean mEffectFetched = false;
    /**
     * Null until onStart; logLoadingEvent unboxes it, so it must not be called before onStart has
     * set this value.
     */
    private Long mStartTimeMs;
    private Long mEffectId;
    public Long mSourceId;
    /**
     * Expected to lie between 0 and 1, because mPercentFormat scales it by 100; for example 0.456
     * is shown as "46%" in an English locale.
     */
    private double mProgress = 0.0;
    private NumberFormat mPercentFormat;
    public Suspendable mProgressTracker;

    public static void logLoadingEvent(GoodwillArLoadingActivity activity, String eventName) {
        final AppClock clock = (AppClock) ServiceLocator.getService(10, 10, activity.mComponentHolder);
        final Long startTimeMs = activity.mStartTimeMs;
        // Converts elapsed milliseconds to seconds, e.g. a start at 10000 and now at 12500 gives
        // 2.5.
        final Double elapsedSeconds = ((clock.now() - startTimeMs) / 1000.0);
        final AnalyticsEventFactory eventFactory = (AnalyticsEventFactory) ServiceLocator.getService(9, 33628, activity.mComponentHolder);
        final AnalyticsEvent analyticsEvent = eventFactory.newEvent("goodwill_ar_loading");
        final StructuredLogEvent logEvent = new StructuredLogEvent(analyticsEvent, 326);
        // When the event is not loggable, none of the fields are filled in and nothing is sent.
        if (!logEvent.isLoggable()) {
            return;
        }
        final StructuredLogEvent sourceEvent = logEvent.withString(activity.mSourceId.toString(), 51);
        sourceEvent.putString("effect_id", activity.mEffectId.toString());
        final StructuredLogEvent namedEvent = sourceEvent.withString(eventName, 137);
        namedEvent.putFloat("time_since_start", elapsedSeconds.floatValue());
        namedEvent.log();
    }

    // Opens the result URL once the URL is known and the effect has been fetched.
    public static void openResultUrlIfReady(GoodwillArLoadingActivity activity) {
        // Finishing right after the launch removes the loading screen, so Back does not return to
        // it.
        if ((activity.mResultUrl != null) && (activity.mEffectFetched != false)) {
            final Intent intent = new Intent();
            final String resultUrl = activity.mResultUrl;
            intent.setData(Uri.parse(resultUrl));
            activity.startActivity(intent);
            activity.finish();
        }
        return;
    }

    /**
     * Passes both the raw fraction and its formatted percent text to the template, e.g. 0.25 and
     * "25%".
     */
    public static Map buildProgressParams(GoodwillArLoadingActivity activity) {
        final HashMap params = new HashMap();
        params.put("progress", Double.valueOf(activity.mProgress));
        params.put(StringTable.get(298), activity.mPercentFormat.format(activity.mProgress));
        return params;
    }

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        final ServiceLocator serviceLocator = ServiceLocator.get(this);
        // Created before anything else, because every ServiceLocator lookup in this class goes
        // through this holder.
        this.mComponentHolder = new ScopeSnapshot(12, serviceLocator);
        // Missing extras default to 0, which onStart treats as "no id" and skips the matching
        // request or argument.
        this.mEffectId = this.getIntent().getLongExtra("effect_id", 0L);
        this.mSourceId = this.getIntent().getLongExtra(StringTable.get(67), 0L);
        this.mArQpType = this.getIntent().getStringExtra("ar_qp_type");
        // Two-colour vertical gradient; it is applied only on API 16 and later, because
        // View.setBackground does not exist before that.
        final GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[] { ColorUtil.parseColor("#3B4EA3", 0), ColorUtil.parseColor("#D55092", 0) });
        super.setContentView(2132214686);
        if (Build.VERSION.SDK_INT >= 16) {
            super.getViewById(2131297802).setBackground(background);
        }
        this.mStatusTextView = (FbTextView) super.getViewById(2131301302);
        final String statusText = super.getString(2131828218);
        this.mStatusTextView.setText(statusText);
        final FbNetworkManager networkManager = (FbNetworkManager) ServiceLocator.getService(11, 27300, this.mComponentHolder);
        // The status text is hidden while connected; updateProgress checks connectivity again on
        // each update and shows the text when offline.
        if (networkManager.isConnected()) {
            this.mStatusTextView.setVisibility(View.GONE);
        }
        final int enterAnimation = ((ResourceResolver) ServiceLocator.getService(0, 8504, this.mComponentHolder))
                .getResourceId(TransitionAnimation.ENTER_ANIMATION);
        final int exitAnimation = ((ResourceResolver) ServiceLocator.getService(0, 8504, this.mComponentHolder))
                .getResourceId(TransitionAnimation.EXIT_ANIMATION);
        super.overridePendingTransition(enterAnimation, exitAnimation);
        this.mPercentFormat = NumberFormat.getPercentInstance();
        // Zero fraction digits, so the percent text is rounded to whole numbers.
        this.mPercentFormat.setMaximumFractionDigits(0);
        super.getViewById(2131297353).setOnClickListener(new ArRetryClickListener(this));
        this.mOverlayLithoView = (LithoView) super.getViewById(2131299336);
        this.mLoadingLithoView = (LithoView) super.getViewById(2131296871);
        this.mUiHelper = new ArLoadingUiHelper(this);
        return;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The timer restarts on every onStart, so time_since_start in later events is measured
        // from the most recent start and "start" itself logs about 0.
        this.mStartTimeMs = ((AppClock) ServiceLocator.getService(10, 10, this.mComponentHolder)).now();
        GoodwillArLoadingActivity.logLoadingEvent(this, "start");
        final Long effectId = this.mEffectId;
        // With no effect id, the effect query is never sent, and mEffectFetched becomes true only
        // if updateProgress is still given 1.0.
        if (effectId.longValue() != 0L) {
            final String effectIdString = effectId.toString();
            final ComponentListProvider componentListProvider = (ComponentListProvider) ServiceLocator.getService(1, 27519, this.mComponentHolder);
            final ImmutableList components = componentListProvider.getList(this);
            final NtQueryFactory queryFactory = (NtQueryFactory) ServiceLocator.getService(2, 25442, this.mComponentHolder);
            final ExecutorService executor = (ExecutorService) ServiceLocator.getService(3, 33958, this.mComponentHolder);
            // The effect query's result is delivered to ArEffectCallback on the executor obtained
            // from the service locator.
            FutureCallbacks.addCallback(
                    queryFactory.buildQuery(effectIdString, null, null, "UNKNOWN", false, null,
                            GoodwillQueryConfig.DEFAULT_PARAMS, components, null, false),
                    new ArEffectCallback(this), executor);
        }
        final NtContextProvider contextProvider = (NtContextProvider) ServiceLocator.getService(7, 26097, this.mComponentHolder);
        final GraphQlCallInput contextInput = contextProvider.getContextInput();
        final GraphQLQueryString query = new GraphQLQueryString(417);
        final Long sourceId = this.mSourceId;
        // The source id argument is added only when an id was supplied; the same applies to
        // ar_qp_type below when it is non-null.
        if (sourceId.longValue() != 0L) {
            query.putStringArgument(StringTable.get(255), sourceId.toString());
        }
        if (this.mArQpType != null) {
            query.putStringArgument("ar_qp_type", this.mArQpType);
        }
        query.putInputArgument(contextInput, 8);
        // Forces the server-side surface name for this request, whatever the context input
        // carries.
        query.putStringArgument("override_nt_surface", "GOODWILL_AR_LOADING_SURFACE");
        final GraphQLRequest request = GraphQLRequest.create(query);
        final GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.getService(6, 27315, this.mComponentHolder);
        final ExecutorService callbackExecutor = (ExecutorService) ServiceLocator.getService(3, 33958, this.mComponentHolder);
        // The request runs independently of the effect query, so the two can finish in either
        // order.
        FutureCallbacks.addCallback(graphServiceClient.execute(request), new ArLoadingCallback(this), callbackExecutor);
        return;
    }

    public static void updateProgress(GoodwillArLoadingActivity activity, double progress) {
        final FbNetworkManager networkManager = (FbNetworkManager) ServiceLocator.getService(11, 27300, activity.mComponentHolder);
        // Connectivity is re-read on every call, so the offline notice follows the current network
        // state.
        if (networkManager.isConnected()) {
            activity.mStatusTextView.setVisibility(View.GONE);
        } else {
            activity.mStatusTextView.setVisibility(View.VISIBLE);
        }
        // Stored before rendering, because buildProgressParams reads this field rather than the
        // argument.
        activity.mProgress = progress;
        final TemplateContext cdsRenderer = activity.mCdsRenderer;
        // Without a renderer, or when the template lookup returns null, nothing is drawn, but the
        // progress is still recorded.
        if (cdsRenderer != null) {
            final ArrayList children = new ArrayList();
            final Map params = GoodwillArLoadingActivity.buildProgressParams(activity);
            final String template = cdsRenderer.getTemplateRegistry().getTemplate("GOODWILL_AR_LOADING_CDS", cdsRenderer);
            if (template != null) {
                cdsRenderer.renderTemplate(template, children, params);
            }
        }
        // A progress of 1.0 means the effect has been fully fetched.
        if (progress != 1.0) return;
        // Keeps the success event and the navigation attempt to the first time 1.0 is reported,
        // even if 1.0 arrives more than once.
        if (activity.mEffectFetched) return;
        GoodwillArLoadingActivity.logLoadingEvent(activity, "effect_fetch_success");
        // Must be set before openResultUrlIfReady, which reads this flag.
        activity.mEffectFetched = true;
        GoodwillArLoadingActivity.openResultUrlIfReady(activity);
        return;
    }
}
