/*
 * Groups the services that comment actions use, each resolved from one injector context.
 * FeedbackUpdateCallback reads feedbackMutator and eventBus from a bundle, and TAG is the class
 * tag under which it logs failures.
 */
package app.livingroom;

public final class CommentActionDeps {
    public static final Class<?> TAG = CommentActionDeps.class;
    public final DialogHelper dialogHelper;
    public final BackgroundTaskManager backgroundTaskManager;
    public final FeedbackMutator feedbackMutator;
    public final GraphServiceClient graphServiceClient;
    public final EventBus11 eventBus;

    private CommentActionDeps(InjectorContext injectorContext) {
        this.graphServiceClient = GraphServiceClient.getInstance(injectorContext);
        this.feedbackMutator = FeedbackMutator.getInstance(injectorContext);
        this.eventBus = EventBus11.getInstance(injectorContext);
        // The dialog helper is created new for each bundle, while the other services come from
        // getInstance.
        this.dialogHelper = new DialogHelper(injectorContext);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(injectorContext);
    }

    public static final CommentActionDeps create(InjectorContext injectorContext) {
        return new CommentActionDeps(injectorContext);
    }
}
