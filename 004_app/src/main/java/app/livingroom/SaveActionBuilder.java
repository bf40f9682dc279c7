package app.livingroom;

/**
 * The save button of an attachment: it shows whether what the attachment's save link names is
 * saved, and saves it or takes it back out.
 */
public final class SaveActionBuilder extends ScopedServiceBase {
    /** The tint of the save icons: none, so they keep their own colour. */
    public static final Integer TINT = null;
    public final ActionLinkHelper saveController;
    public final ErrorReporter saveLogger;
    public final ActionEventBus saveNotifier;
    /** Told when a save ends; null for none. */
    public final Runnable saveCallbacks;

    public SaveActionBuilder(InjectorContext injector) {
        this.saveController = ActionLinkHelper.create(injector);
        this.saveLogger = ErrorReporter.getInstance(injector);
        this.saveNotifier = ActionEventBus.get(injector);
        this.saveCallbacks = null;
    }
}
