package app.livingroom;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Fetches who watches a live video: the session the query goes with and the executors it runs on. */
public class ViewerInfoService {
    public final LivingRoomSessionState sessionStore;
    public final GraphServiceClient queryExecutor;
    public final Executor callbackExecutor;

    public ViewerInfoService(InjectorContext injectorContext) {
        this.sessionStore = (LivingRoomSessionState) ServiceLocator.get(0, 9031, injectorContext);
        this.queryExecutor = GraphServiceClient.getInstance(injectorContext);
        this.callbackExecutor = MoreExecutors.directExecutor();
    }
}
