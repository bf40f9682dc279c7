package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Runs the query for one FAQ question on the task manager and returns the unwrapped result, which
 * PagesFaqSingleQuestionCallback receives.
 */
public final class PagesFaqQuestionRequest implements Callable {
    public final PagesFaqQuestionLoader loader;
    public final String questionId;

    public PagesFaqQuestionRequest(PagesFaqQuestionLoader loader, String questionId) {
        this.loader = loader;
        this.questionId = questionId;
    }

    @Override
    public final Object call() {
        GraphQLQuery2 query = new GraphQLQuery2(null, "PagesFaqSingleQuestionQuery", "PagesFaqSingleQuestionQuery");
        query.putStringArgument("question_id", this.questionId);
        return GraphServiceClient.unwrap(this.loader.graphService.execute(GraphQLRequest.fromQuery(query)));
    }
}
