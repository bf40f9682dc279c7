package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.concurrent.Executor;

/** Where a broadcast's fundraiser is read and written: the viewer, the GraphQL client and the executor its answers run on. */
public final class FundraiserRepository {
    public final ViewerContext viewer;
    public final GraphServiceClient graphService;
    public final Executor executor;

    public FundraiserRepository(InjectorLike injector) {
        this.viewer = ViewerContextProvider2.getInstance(injector).getViewerContext();
        this.graphService = GraphServiceClient.getInstance(injector);
        this.executor = MainThreadExecutor.getInstance(injector);
    }
}
