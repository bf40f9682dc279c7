package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * One fetched survey with what its end screen needs: the integration point id, the survey models,
 * the context data sent along and the host's view config. Built off the main thread and handed to
 * the EndscreenHost that shows it.
 */
public final class SurveyManager implements SurveyResult {
    public final APAProviderShape0S0000000 integrationBuilderProvider;
    public final String integrationPointId;
    public final GSTModelShape1S0000000 treeModel;
    public final GSTModelShape1S0000000 model;
    public final ContextDataCollector contextDataCollector;
    public final SurveyConfig surveyConfig;
    public final boolean isRemix;
    public SurveyPage currentPage;

    public SurveyManager(APAProviderShape0S0000000 integrationBuilderProvider, String integrationPointId, GSTModelShape1S0000000 treeModel,
            GSTModelShape1S0000000 model, ContextDataCollector contextDataCollector, SurveyConfig surveyConfig, boolean isRemix) {
        this.integrationBuilderProvider = integrationBuilderProvider;
        this.integrationPointId = integrationPointId;
        this.treeModel = treeModel;
        this.model = model;
        this.contextDataCollector = contextDataCollector;
        this.surveyConfig = surveyConfig;
        this.isRemix = isRemix;
    }

    @Override
    public SurveyPage getPage() {
        return this.currentPage;
    }
}
