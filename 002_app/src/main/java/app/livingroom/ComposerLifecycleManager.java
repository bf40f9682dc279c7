package app.livingroom;

public class ComposerLifecycleManager {
    /** The bus the manager hears the composer's events on while a feedback screen shows. */
    public EventBus11 eventBus;
    public boolean composerExpanded;

    public ComposerLifecycleManager(InjectorLike injector) {
        this.eventBus = EventBus11.getInstance(injector);
    }

}
