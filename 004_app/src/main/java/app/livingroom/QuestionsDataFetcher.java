package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Loads a group's membership questions through graphService; results are handed on on executor.
 * questions holds the viewer's answers, one per question, in the questions' order.
 */
public final class QuestionsDataFetcher {
    public final GraphServiceClient graphService;
    public final Executor executor;
    public final List<String> questions = new ArrayList<>();

    public QuestionsDataFetcher(GraphServiceClient graphServiceClient, Executor executor) {
        this.graphService = graphServiceClient;
        this.executor = executor;
    }

    public static QuestionsDataFetcher create(InjectorLike injectorLike) {
        return new QuestionsDataFetcher(GraphServiceClient.getInstance(injectorLike), MainThreadExecutor.getInstance(injectorLike));
    }
}
