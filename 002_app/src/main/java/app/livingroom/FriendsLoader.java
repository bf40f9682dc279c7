package app.livingroom;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

/**
 * Loads the users behind a list of friend ids off the main thread and hands them to facesCallback
 * on the main thread. One load is pending at a time; pendingFuture cancels it.
 */
public final class FriendsLoader {
    public final ListeningExecutorService executor;
    public final Executor callbackExecutor;
    public final UserQueryRunner userQueryRunner;
    public final LoggerProvider queryParamsFactory;
    public Result facesCallback;
    public CancellableFuture2 pendingFuture;

    public FriendsLoader(InjectorLike injector) {
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.callbackExecutor = ExecutorProvider.getUiExecutor(injector);
        this.userQueryRunner = UserQueryRunner.getInstance(injector);
        this.queryParamsFactory = LoggerProvider.getInstance(injector);
    }
}
