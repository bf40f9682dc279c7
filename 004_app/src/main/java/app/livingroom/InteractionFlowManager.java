package app.livingroom;

/** The process's one interaction flow manager; the legal notice's controller resolves it when it is made. */
public final class InteractionFlowManager {
    private static volatile InteractionFlowManager instance;

    private InteractionFlowManager() {
    }

    public static InteractionFlowManager getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (InteractionFlowManager.class) {
                if (instance == null) {
                    instance = new InteractionFlowManager();
                }
            }
        }
        return instance;
    }
}
