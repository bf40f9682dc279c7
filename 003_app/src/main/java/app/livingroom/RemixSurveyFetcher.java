/*
 * Decides whether a survey may be shown for one integration point and context, fetches it through
 * a GraphQL request and hands the outcome to the UI thread. fetchSurvey runs the gates in order:
 * SurveyEligibility checks (active survey or prefs flag, holdout, whitelist, per-point cooldown,
 * global impression interval), a blocking request built from the collector's context data,
 * response validation, and a time limit counted from construction. Every failure goes through
 * notifySurveyFailed, which ends the funnels and posts FailureNotifyTask. Success records prefs
 * timestamps and recent points, builds a SurveyManager and posts ShowSurveyTask; both tasks read
 * surveyBuilder and getContext from this object.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.common.activitycleaner.ActivityStackManager;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.tigon.TigonErrorException;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class RemixSurveyFetcher implements SurveyFetcher {
    /**
     * Context name: the second level of the cooldown pref key, and the "p-" funnel annotation.
     */
    private String surveyContext;
    public final SurveyEligibility eligibility;
    public final SurveyFunnelHelper funnelHelper;
    public ScopeSnapshot injector;
    public ContextDataCollector contextDataCollector;
    public EndscreenHost surveyBuilder;
    public String integrationPointId;
    public final APAProviderShape0S0000000 integrationBuilderProvider;
    /**
     * False by default; when set, getContext falls back to the Activity from the activity stack
     * manager.
     */
    public boolean useActivityStack;
    private final GraphServiceClient tessaClient;
    private final CounterLogger errorLogger;
    /**
     * Set at construction, so any delay before fetchSurvey runs counts against the maxFetchSeconds
     * limit.
     */
    public long mStartTime;
    private Context context;
    private final Clock clock;
    private final RemixFunnelLogger funnelLogger;

    public RemixSurveyFetcher(InjectorContext injectorContext, String i, ContextDataCollector contextDataCollector, EndscreenHost host, String c, Context ctx) {
        this.useActivityStack = false;
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.tessaClient = GraphServiceClient.getInstance(injectorContext);
        this.eligibility = SurveyEligibility.getInstance(injectorContext);
        // Passed on to each SurveyManager built after a successful fetch.
        this.integrationBuilderProvider = new APAProviderShape0S0000000(injectorContext, 2111);
        this.clock = ClockProvider.get();
        this.funnelHelper = new SurveyFunnelHelper(injectorContext);
        this.funnelLogger = new RemixFunnelLogger(injectorContext);
        this.errorLogger = CounterLogger.getInstance(injectorContext);
        this.integrationPointId = i;
        this.contextDataCollector = contextDataCollector;
        this.surveyBuilder = host;
        this.surveyContext = c;
        this.context = ctx;
        this.mStartTime = this.clock.now();
    }

    /**
     * Ends both SURVEY_EVENT funnels, then posts FailureNotifyTask to the main looper so the
     * host's endscreen changes on the UI thread; every caller returns false right after.
     */
    private void notifySurveyFailed() {
        this.funnelHelper.funnelLogger.end(SurveyFunnelHelper.SURVEY_EVENT);
        ((SurveyFunnelLogger) ServiceLocator.getService(1, 41278, this.injector)).funnelLogger.end(SurveyFunnelLogger.eventKey);
        new Handler(Looper.getMainLooper()).post(new FailureNotifyTask(this));
    }

    @Override
    public final boolean fetchSurvey() {
        this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "processing_fetch_request");
        SurveyFunnelLogger surveyFunnelLogger = (SurveyFunnelLogger) ServiceLocator.getService(1, 41278, this.injector);
        String pointId = this.integrationPointId;
        // The locator's survey funnel is started only for points that have an active survey.
        if (surveyFunnelLogger.eligibility.activeSurveys.containsKey(pointId)) {
            surveyFunnelLogger.funnelLogger.start(SurveyFunnelLogger.eventKey);
        }
        SurveyEligibility surveyEligibility = this.eligibility;
        String candidateId = this.integrationPointId;
        String contextName = this.surveyContext;
        // First gate: an active survey for this point, or both BVU() and the ENABLED pref (default
        // false), make the point eligible and skip the holdout, whitelist and cooldown checks.
        boolean eligible = surveyEligibility.activeSurveys.containsKey(candidateId) || (surveyEligibility.prefs.BVU() && surveyEligibility.prefs.Arc(RemixPrefKeys.ENABLED, false));
        // A not-yet-eligible point in the holdout stays ineligible and the fetch fails;
        // isInTessaHoldout logs user_in_holdout.
        if (!eligible && !surveyEligibility.isInTessaHoldout()) {
            // Whitelisted points bypass both the per-point cooldown and the global impression
            // interval.
            if (surveyEligibility.whitelist.contains(candidateId)) {
                eligible = true;
            } else {
                RemixFunnelLogger remixFunnelLogger = surveyEligibility.funnelLogger;
                boolean logAll = ((ExperimentConfig) remixFunnelLogger.experiments).getBoolean(282746287032075L);
                boolean logFunnel = false;
                // Remix funnel logging runs when the point appears in a comma-separated config
                // list or the log-all flag is set.
                if (CollectionUtil.newArrayListOf(((ExperimentConfig) remixFunnelLogger.experiments).getString(845696240517282L).split(",")).contains(candidateId) || logAll) {
                    logFunnel = true;
                }
                if (logFunnel) {
                    FunnelLogger funnelLogger = remixFunnelLogger.funnelLogger;
                    AnalyticsEvent4 remixEvent = RemixFunnelLogger.funnelEvent;
                    funnelLogger.start(remixEvent);
                    funnelLogger.annotate(remixEvent, candidateId);
                    funnelLogger.annotate(remixEvent, StringFormatUtil.concat("p-", contextName));
                }
                // The integration point stays in cooldown for a configured number of seconds after its last fetch
                boolean inCooldown = surveyEligibility.clock.now() < surveyEligibility.prefs.B6s((SurveyEligibility.SURVEY_COOL_DOWN.child(candidateId)).child(contextName), 0L) + (((long) ((ExperimentConfig) surveyEligibility.experimentStore).getDouble(1127166922522699L)) * 1000);
                RemixFunnelLogger cooldownLogger = surveyEligibility.funnelLogger;
                cooldownLogger.funnelLogger.logPoint(RemixFunnelLogger.funnelEvent, inCooldown ? "ip_in_cooldown" : "ip_not_in_cooldown");
                cooldownLogger.funnelLogger.end(RemixFunnelLogger.funnelEvent);
                // hasSeenSurvey runs only when the point is out of cooldown, so its blackout
                // funnel points are logged only then.
                eligible = !inCooldown && !surveyEligibility.hasSeenSurvey();
            }
        }
        if (!eligible) {
            notifySurveyFailed();
            return false;
        }
        // The context data is copied into an ImmutableMap for the request; every key and value
        // must be a String, or the casts below throw ClassCastException.
        ImmutableMap contextData = ImmutableMap.copyOf(this.contextDataCollector.contextData);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = contextData.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each context entry becomes one call input carrying context_key and context_value.
            GraphQlCallInput input = new GQLCallInputCInputShape0S0000000(324);
            input.A0A("context_key", (String) entry.getKey());
            input.A0A("context_value", (String) entry.getValue());
            arrayList.add(input);
        }
        GraphServiceClient graphServiceClient = this.tessaClient;
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(998);
        query.putStringArgument("integration_point_id", this.integrationPointId);
        query.putListArgument("survey_context_data", ImmutableList.copyOf(arrayList));
        query.putStringArgument("version_number", "2_0_0");
        GraphQLRequest request = GraphQLRequest.create(query);
        // Points with an active survey may be answered from cache, while the others always go to
        // the network; the timeout is surveyLimit, which is -1 when the config is unset.
        request.setCachePolicy(this.eligibility.activeSurveys.containsKey(this.integrationPointId) ? CachePolicy4.PREFER_CACHE : CachePolicy4.NETWORK_ONLY);
        request.setTimeout(this.eligibility.surveyLimit);
        request.setRequestTag(this.integrationPointId);
        // execute returns a future, and the get below blocks the thread running fetchSurvey until
        // the request completes.
        FetchTask fetchTask = graphServiceClient.execute(request);
        FunnelLogger surveyFunnel = this.funnelHelper.funnelLogger;
        AnalyticsEvent4 surveyEvent = SurveyFunnelHelper.SURVEY_EVENT;
        surveyFunnel.logPoint(surveyEvent, "fetch_request_started");
        GraphQLResult graphQLResult;
        try {
            graphQLResult = (GraphQLResult) fetchTask.get();
        } catch (InterruptedException | CancellationException unused) {
            this.funnelHelper.funnelLogger.logPoint(surveyEvent, "failed_fetch_from_tessa");
            notifySurveyFailed();
            return false;
        } catch (ExecutionException e) {
            // For Tigon errors, only categories 3, 4 and 5 are counted and logged, and other
            // categories fail with only the funnel point. Any other cause is always counted and
            // logged.
            if (e.getCause() instanceof TigonErrorException) {
                int category = ((TigonErrorException) e.getCause()).tigonError.mCategory;
                if (category == 3 || category == 4 || category == 5) {
                    this.errorLogger.incrementCoreCounter("remix_net_tessa_eligibility_bad_request");
                    LogUtil.logError("Survey Remix: ", e, "%s %s: Fetching survey integration point: %s failed", new Object[]{"Survey Remix: ", "RemixNativeIntegrationOperation", this.integrationPointId});
                }
            } else {
                this.errorLogger.incrementCoreCounter("remix_net_tessa_eligibility_bad_request");
                LogUtil.logError("Survey Remix: ", e, "%s %s: Fetching survey integration point: %s failed", new Object[]{"Survey Remix: ", "RemixNativeIntegrationOperation", this.integrationPointId});
            }
            this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "failed_fetch_from_tessa");
            notifySurveyFailed();
            return false;
        }
        SurveyEligibility cooldownEligibility = this.eligibility;
        String fetchedId = this.integrationPointId;
        String fetchedContext = this.surveyContext;
        // The per-point, per-context cooldown timestamp is written as soon as the request returns,
        // before the response is validated, so an empty or malformed response still starts the
        // cooldown.
        PrefKey prefKey = (SurveyEligibility.SURVEY_COOL_DOWN.child(fetchedId)).child(fetchedContext);
        PrefsEditor prefsEditor = cooldownEligibility.prefs.edit();
        prefsEditor.putLong(prefKey, cooldownEligibility.clock.now());
        prefsEditor.apply();
        // Each step of the walk is null-checked: a null result, a null value or a missing nested
        // node leaves root or model null instead of throwing.
        GSTModelShape1S0000000 root = (graphQLResult == null || ((ReactionDataResult) graphQLResult).value == null) ? null : ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value).A4K(3386882, GSTModelShape1S0000000.class, 1510421945);
        GSTModelShape1S0000000 model = root != null ? root.A8R(1523) : null;
        GSTModelShape1S0000000 surveyNode;
        // A missing model or survey node is logged as survey_triggered_failed and treated as not
        // eligible; surveyNode is assigned only when model is non-null.
        if (model == null || (surveyNode = model.A8R(1521)) == null) {
            ((SurveyFunnelLogger) ServiceLocator.getService(1, 41278, this.injector)).funnelLogger.logPoint(SurveyFunnelLogger.eventKey, "survey_triggered_failed");
            eligible = false;
        } else {
            String message = null;
            // A present survey node still fails when the config object or the survey flow object
            // is absent; only the first missing one is reported.
            if (model.A8R(240) == null) {
                message = "%s %s: integration point id: %s is missing Config Object. Please fix.";
            } else if (surveyNode.A8R(1522) == null) {
                message = "%s %s: integration point id: %s is missing SurveyFlow Object. Please fix.";
            }
            if (message != null) {
                Object[] objArr = new Object[3];
                objArr[0] = "Survey Remix: ";
                objArr[1] = "RemixNativeIntegrationOperation";
                objArr[2] = this.integrationPointId;
                LogUtil.logWarning("Survey Remix: ", message, objArr);
                eligible = false;
            }
        }
        // Shared not-eligible exit: it logs user_not_eligible on both funnels, ends the remix
        // funnel and notifies failure.
        if (!eligible) {
            this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "user_not_eligible");
            RemixFunnelLogger remixFunnelLogger = this.funnelLogger;
            AnalyticsEvent4 remixEvent = RemixFunnelLogger.funnelEvent;
            remixFunnelLogger.funnelLogger.logPoint(remixEvent, "user_not_eligible");
            remixFunnelLogger.funnelLogger.end(remixEvent);
            notifySurveyFailed();
            return false;
        }
        // The limit is truncated to whole seconds before scaling. With maxFetchSeconds 2.5 the
        // limit is 2,000 ms, so a fetch that finishes 2,001 ms after construction fails.
        if (this.clock.now() - this.mStartTime > ((long) this.eligibility.maxFetchSeconds) * 1000) {
            this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "request_took_too_long");
            notifySurveyFailed();
            return false;
        }
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerStart(20774913);
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerPoint(20774913, "Survey Fetched");
        RemixFunnelLogger eligibleLogger = this.funnelLogger;
        AnalyticsEvent4 eligibleEvent = RemixFunnelLogger.funnelEvent;
        eligibleLogger.funnelLogger.logPoint(eligibleEvent, "user_eligible");
        eligibleLogger.funnelLogger.end(eligibleEvent);
        SurveyFunnelHelper surveyFunnelHelper = this.funnelHelper;
        // Both nodes were checked non-null above; their A8i(231) values become annotations on the
        // survey funnel.
        String configId = model.A8R(240).A8i(231);
        String flowId = model.A8R(1521).A8i(231);
        FunnelLogger helperLogger = surveyFunnelHelper.funnelLogger;
        AnalyticsEvent4 fetchedEvent = SurveyFunnelHelper.SURVEY_EVENT;
        helperLogger.annotate(fetchedEvent, flowId);
        helperLogger.annotate(fetchedEvent, configId);
        helperLogger.logPoint(fetchedEvent, "fetched_survey_from_tessa");
        SurveyEligibility impressionEligibility = this.eligibility;
        long now = impressionEligibility.clock.now();
        PrefsEditor impressionEditor = impressionEligibility.prefs.edit();
        // Recording the impression time restarts the interval that hasSeenSurvey enforces on every
        // later fetch for any point that is not whitelisted.
        impressionEditor.putLong(SurveyEligibility.LAST_INVITATION_IMPRESSION_TS, now);
        impressionEditor.apply();
        SurveyEligibility recentEligibility = this.eligibility;
        String shownId = this.integrationPointId;
        ArrayList recentIds = null;
        // The recent points are stored as one comma-joined string; when the pref is absent the
        // default null leads to an empty list.
        String storedIds = recentEligibility.prefs.BIS(RemixPrefKeys.RECENT_INTEGRATION_POINTS, null);
        if (storedIds != null) {
            recentIds = new ArrayList(Arrays.asList(storedIds.split(",")));
        }
        if (recentIds == null) {
            recentIds = new ArrayList();
        }
        // Keep at most the three most recent integration points, newest first
        recentIds.remove(shownId);
        // Removing first keeps a point from appearing twice. For example, stored "a,b,c" shown b
        // gives [b,a,c]; shown d gives [d,a,b,c], trimmed to [d,a,b].
        recentIds.add(0, shownId);
        if (recentIds.size() > 3) {
            recentIds.remove(3);
        }
        PrefsEditor recentEditor = recentEligibility.prefs.edit();
        recentEditor.putString(RemixPrefKeys.RECENT_INTEGRATION_POINTS, TextUtils.join(",", recentIds));
        recentEditor.apply();
        // The manager gets the host's endscreen view and the context collector, so it is tied to
        // this fetcher's host.
        SurveyManager surveyManager = new SurveyManager(this.integrationBuilderProvider, this.integrationPointId, null, model, this.contextDataCollector, this.surveyBuilder.getEndscreenView(), true);
        model.A8R(1521).A8i(310);
        GSTModelShape1S0000000 flow = surveyManager.model.A8R(1522);
        if (flow != null) {
            flow.A8g(460).size();
        }
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, this.injector)).markerPoint(20774913, "Survey Manager Initialized");
        this.funnelHelper.funnelLogger.logPoint(SurveyFunnelHelper.SURVEY_EVENT, "survey_ready_to_be_shown");
        this.funnelHelper.funnelLogger.end(SurveyFunnelHelper.SURVEY_EVENT);
        ((SurveyFunnelLogger) ServiceLocator.getService(1, 41278, this.injector)).funnelLogger.logPoint(SurveyFunnelLogger.eventKey, "survey_triggered");
        ((SurveyFunnelLogger) ServiceLocator.getService(1, 41278, this.injector)).funnelLogger.end(SurveyFunnelLogger.eventKey);
        // Showing happens on the main looper; true means a survey was posted, not that it has
        // appeared.
        new Handler(Looper.getMainLooper()).post(new ShowSurveyTask(this, surveyManager));
        return true;
    }

    /**
     * Prefers the stored context while it is a live Activity. Otherwise, with useActivityStack
     * set, it uses the stack manager's A02 Activity when that is non-null; without it,
     * logDeadContext triggers a soft error report. Each fallback that fails returns the stored,
     * possibly dead, context.
     */
    public Context getContext(boolean logDeadContext) {
        Context current = this.context;
        if ((current instanceof Activity) && !((Activity) current).isFinishing()) {
            return this.context;
        }
        if (this.useActivityStack) {
            Activity activity = ((ActivityStackManager) ServiceLocator.getAppService(33657, this.injector)).A02();
            if (activity != null) {
                return activity;
            }
        } else if (logDeadContext) {
            ((ErrorReporter) ServiceLocator.getAppService(16967, this.injector)).softReport("survey_platform_launch_on_dead_context", "trying to launch a survey on a context that is either not an Activity or dead");
        }
        return this.context;
    }

    public ContextDataCollector getContextDataCollector() {
        return this.contextDataCollector;
    }

    public EndscreenHost getSurveyBuilder() {
        return this.surveyBuilder;
    }
}
