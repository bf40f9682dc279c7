package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModel;

/** Keeps the fetched page on the group create state, whose name labels the screen. */
public final class PageNameCallback extends FailureHandler {
    public final PageCreator pageCreator;

    public PageNameCallback(PageCreator pageCreator) {
        this.pageCreator = pageCreator;
    }

    @Override
    public void onResult(Object result) {
        Object model = result instanceof GraphQLResult ? ((GraphQLResult) result).value : result;
        if (model instanceof GSTModel) {
            this.pageCreator.state.setPageModel((GSTModel) model);
        }
    }
}
