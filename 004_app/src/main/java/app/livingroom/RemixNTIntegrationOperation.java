/*
 * Fetches a survey through a GraphQL query, records when the invitation was shown, and hands the
 * survey to the UI. fetchSurvey blocks on the query future and returns false on an interrupted,
 * cancelled or failed query, or on a null result or model. Otherwise it stamps the impression
 * time, builds a SurveyManager, and stores it with the actions in the shared SurveyRepository. It
 * then posts a runnable to the main looper that shows the end screen and returns true.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class RemixNTIntegrationOperation implements SurveyFetcher {
    private final GraphServiceClient queryExecutor;
    private final SurveyRepository surveyRepository;
    private final SurveyEligibility surveyEligibility;
    private final APAProviderShape0S0000000 surveyProvider;
    private final NtContextProvider viewerProvider;
    /**
     * Session id sent as the query's session parameter on every fetch.
     */
    private String sessionId;
    /**
     * Public and read again when the launch runnable runs, so a value assigned before the post
     * executes is the one used.
     */
    public SurveyBaseActions surveyActions;
    public Context context;

    public RemixNTIntegrationOperation(InjectorContext injector, String sessionId, SurveyBaseActions surveyActions, Context context) {
        super();
        this.queryExecutor = GraphServiceClient.getInstance(injector);
        this.surveyRepository = SurveyRepository.getInstance(injector);
        this.surveyEligibility = SurveyEligibility.getInstance(injector);
        this.surveyProvider = new APAProviderShape0S0000000(injector, 2111);
        this.viewerProvider = NtContextProvider.getInstance(injector);
        this.sessionId = sessionId;
        this.surveyActions = surveyActions;
        this.context = context;
    }

    public final boolean fetchSurvey() {
        // Query parameters carry the session id, the viewer input from NtContextProvider, and a
        // fixed surface name.
        GQSQStringShape0S0000000_0 queryParams = new GQSQStringShape0S0000000_0(999);
        queryParams.putString("tessa_session_id", this.sessionId);
        queryParams.A0G(this.viewerProvider.getInput(), 8);
        queryParams.A0H("REMIX_NT_SURVEY_SURFACE", 72);
        GraphQLRequest request = GraphQLRequest.fromQuery(queryParams);
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        GraphQLResult graphQLResult;
        try {
            // get() blocks the calling thread until the query completes. Any of the three listed
            // exceptions, or a null result, ends the call with false before any preference is
            // written.
            graphQLResult = (GraphQLResult) this.queryExecutor.execute(request).get();
            if (graphQLResult == null) {
                return false;
            }
        } catch (InterruptedException | CancellationException | ExecutionException e) {
            return false;
        }
        // The payload is read as the value of a ReactionDataResult; a null value means there is no
        // survey to show.
        GSTModelShape1S0000000 surveyModel = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
        if (surveyModel == null) {
            return false;
        }
        SurveyEligibility eligibility = this.surveyEligibility;
        // The timestamp is saved before the SurveyManager is built, so it is recorded even if
        // building it fails.
        long now = eligibility.clock.now();
        PrefsEditor edit = eligibility.prefs.edit();
        edit.putLong(SurveyEligibility.LAST_INVITATION_IMPRESSION_TS, now);
        edit.apply();
        APAProviderShape0S0000000 provider = this.surveyProvider;
        String stringField = surveyModel.A8i(231);
        GSTModelShape1S0000000 treeModel = ((GraphQLModel) surveyModel).getTreeField(735336973, GSTModelShape1S0000000.class, -48575812);
        GSTModelShape1S0000000 modelField = surveyModel.A8R(1523);
        ContextDataCollector contextDataCollector = new ContextDataCollector(new HashMap());
        // The end screen view from the actions becomes the manager's configuration.
        SurveyConfig surveyConfig = this.surveyActions.getEndscreenView();
        SurveyManager surveyManager;
        try {
            surveyManager = new SurveyManager(provider, stringField, treeModel, modelField, contextDataCollector, surveyConfig, false);
        } catch (Throwable th) {
            throw th;
        }
        SurveyRepository repository = this.surveyRepository;
        // Overwrites whatever survey and actions the shared repository held from an earlier
        // successful fetch.
        repository.dataSource = surveyManager;
        repository.actions = this.surveyActions;
        // The survey is shown on the UI thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The post returns immediately; true reports that a survey was queued, not that it has
        // been shown.
        handler.post(new RemixNTSurveyLaunchRunnable(this, surveyManager));
        return true;
    }
}
