package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The rapid feedback controller: the app tells it when the viewer reaches an integration point,
 * and it asks for the survey that point may show. The survey server is not here, so every request
 * is kept, in order, and none is answered with a survey.
 */
public final class DataProvider {
    private static volatile DataProvider sInstance;

    /** One request for a survey: the integration point or survey id, and the context sent along. */
    public static final class Request {
        public final String id;
        public final ContextDataCollector contextData;
        public final Object callback;

        Request(String id, ContextDataCollector contextData, Object callback) {
            this.id = id;
            this.contextData = contextData;
            this.callback = callback;
        }
    }

    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    public static DataProvider getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (DataProvider.class) {
                if (sInstance == null) {
                    sInstance = new DataProvider();
                }
            }
        }
        return sInstance;
    }

    public static DataProvider create(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DataProvider register(InjectorLike injector) {
        return getInstance(injector);
    }

    public static DataProvider get(Context context) {
        return getInstance(ServiceLocator.get(context));
    }

    public void logIntegrationPoint(String integrationPointId, ContextDataCollector contextData, Context context) {
        logIntegrationPointWithCallback(integrationPointId, null, contextData, context);
    }

    public void logIntegrationPointWithCallback(String integrationPointId, Object callback, ContextDataCollector contextData, Context context) {
        if (integrationPointId == null || integrationPointId.isEmpty()) {
            return;
        }
        this.requests.add(new Request(integrationPointId, contextData, callback));
    }

    /** Asks for the survey at the given address, with the context the experiment sends along. */
    public void fetch(String surveyUrl, ContextDataCollector contextData, Context context) {
        logIntegrationPoint(surveyUrl, contextData, context);
    }

    public void showSurvey(String surveyId, Context context) {
        logIntegrationPoint(surveyId, null, context);
    }

    /** The requests made so far, oldest first. */
    public List<Request> getRequests() {
        synchronized (this.requests) {
            return new ArrayList<>(this.requests);
        }
    }
}
