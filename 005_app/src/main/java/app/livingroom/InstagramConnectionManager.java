package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Sends the mutation that links an Instagram account to a page, as the viewer the provider gives,
 * and runs it as a named task.
 */
public final class InstagramConnectionManager {
    /** The Instagram permissions the page asks for; the OAuth page grants the same. */
    public static final ImmutableList PERMISSIONS = ImmutableList.of("basic");

    public final ViewerContextProvider viewerContextProvider;
    public final BackgroundTaskManager tasksManager;
    public final GraphServiceClient graphQLExecutor;

    public InstagramConnectionManager(final InjectorLike injector) {
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injector);
        this.tasksManager = BackgroundTaskManager.getInstance(injector);
        this.graphQLExecutor = GraphServiceClient.getInstance(injector);
    }
}
