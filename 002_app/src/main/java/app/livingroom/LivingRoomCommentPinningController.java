/*
 * Living-room variant of the pinning controller. It builds its own service scope and
 * event-listener provider from the injector. The base class checks for this type to pick its
 * service slots, its two sessions and its mutations.
 */
package app.livingroom;

public final class LivingRoomCommentPinningController extends PinningController {
    public final Provider eventListener;

    public ScopeSnapshot serviceScope;

    private LivingRoomCommentPinningController(InjectorContext injector, QuickPerfLoggerProvider qpl) {
        super(qpl);
        this.serviceScope = new ScopeSnapshot(9, injector);
        this.eventListener = ProviderFactory2.create(17966, injector);
    }

    @Override
    public final String getControllerName() {
        return "LivingRoomCommentPinningController";
    }

    public static final LivingRoomCommentPinningController create(final InjectorContext injectorContext) {
        return new LivingRoomCommentPinningController(injectorContext, QuickPerfLoggerProvider.getInstance(injectorContext));
    }
}
