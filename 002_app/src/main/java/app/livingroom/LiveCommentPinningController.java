package app.livingroom;

/**
 * Controller for displaying the current pinned comment for a live stream
 */
public final class LiveCommentPinningController extends PinningController {

    public final Provider eventListener;

    public ScopeSnapshot serviceScope;

    /**
     * The constructor is private, so create is the only way to build this controller.
     */
    private LiveCommentPinningController(InjectorContext injector, QuickPerfLoggerProvider qpl) {
        super(qpl);
        // PinningController's accessors read this field through a cast, so it must be set before
        // any of them run.
        this.serviceScope = new ScopeSnapshot(8, injector);
        this.eventListener = ProviderFactory2.create(17966, injector);
    }

    /**
     * Factory for creating an instance of {@link LiveCommentPinningController}
     */
    public static final LiveCommentPinningController create(final InjectorContext injectorContext) {
        return new LiveCommentPinningController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }

    @Override
    public final String getControllerName() {
        return "LiveCommentPinningController";
    }

}
