/*
 * Sets up the EventLogger for "mark_delete_sent" events with a DeleteStoryValidator. The validator
 * is created in a field initialiser, before the constructor assigns injector, so it holds this
 * object and reads its injector only when it reports a failure.
 */
package app.livingroom;

public final class DeleteStoryEventLogger {

    private final DeleteStoryValidator validator = new DeleteStoryValidator(this);

    public DeleteStoryEventLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
        this.logger = new EventLogger("mark_delete_sent", "snacks_actions", this.validator);
    }

    public ScopeSnapshot injector;
    public final EventLogger logger;
}
