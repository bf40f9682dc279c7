package app.livingroom;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Service 17563: sends a comment-moderation mutation (appeal, secure-account) with the comment
 * author's optimistic tree and hands the comment back to the caller's BaseCallback: onSuccess or
 * onFailure, then onFinish.
 */
public final class CommentMutationHelper {
    public final ScopeSnapshot injector;
    private final GraphServiceClient graphServiceClient;
    private final BackgroundTaskManager backgroundTaskManager;

    public CommentMutationHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(3, injector);
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(injector);
    }

    /**
     * The optimistic author rides on the request, so caches show the new appeal state while the
     * mutation runs. The task is keyed by the comment: a newer mutation of it replaces a pending one.
     */
    public static void execute(CommentMutationHelper helper, GraphQLRequest request, final Object comment,
            Object optimisticAuthor, final BaseCallback callback) {
        request.setOptimisticModel(optimisticAuthor);
        helper.backgroundTaskManager.submit(comment, helper.graphServiceClient.mutate(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                try {
                    callback.onSuccess(comment);
                } finally {
                    callback.onFinish(comment);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                try {
                    callback.onFailure(comment, ServiceException.fromThrowable(throwable));
                } finally {
                    callback.onFinish(comment);
                }
            }
        });
    }
}
