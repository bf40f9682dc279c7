package app.livingroom;

/**
 * What the lead form editor saves forms with, shared app-wide: the GraphQL client, the task
 * manager the save runs under, the bus errors are shown on, and the progress dialog of the save
 * under way.
 */
public final class GraphQlServiceHolder {
    private static volatile GraphQlServiceHolder instance;
    public final GraphServiceClient graphServiceClient;
    public final BackgroundTaskManager backgroundTaskManager;
    public final BaseEventBus toastController;
    public ProgressDialogHelper progressDialog;

    public GraphQlServiceHolder(InjectorContext injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.backgroundTaskManager = BackgroundTaskManager.getInstance(injector);
        this.toastController = ActivityResultRegistry.getInstance(injector);
    }

    public static GraphQlServiceHolder getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (GraphQlServiceHolder.class) {
                if (instance == null) {
                    instance = new GraphQlServiceHolder(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }
}
