package app.livingroom;

/**
 * The announcement's commentating call to action, hidden from the list: it posts the announcement
 * event on the bus and logs the tap.
 */
public final class CommentaryCtaAction extends LiveCtaAction {
    public final EventBus eventBus;
    public final ComposerLogger3 logger;

    private CommentaryCtaAction(InjectorContext injector) {
        this.eventBus = EventBus.getInstance(injector);
        this.logger = ComposerLogger3.getInstance(injector);
    }

    public static final CommentaryCtaAction create(InjectorContext injector) {
        return new CommentaryCtaAction(injector);
    }
}
