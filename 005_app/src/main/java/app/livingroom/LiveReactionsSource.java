package app.livingroom;

/**
 * Service 32932: where the reactions of a live video come from, for the content and feedback it is
 * bound to, sent as the given viewer.
 */
public final class LiveReactionsSource {
    public final InjectorLike injector;
    public LivingRoomViewerInfo viewerInfo;
    public String contentId;
    public String feedbackId;
    public boolean isLive;

    public LiveReactionsSource(InjectorLike injector) {
        this.injector = injector;
    }
}
