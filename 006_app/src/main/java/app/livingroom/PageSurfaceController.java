package app.livingroom;

/**
 * A page's surface as its announce actions reach it: the page shown, the bus its like, save and
 * note composer events are posted on, and the task manager its fetches run under.
 */
public final class PageSurfaceController {
    public final long pageId;
    public final EventBus2 eventBus;
    public final BackgroundTaskManager taskManager;
    public final InjectorLike injector;

    public PageSurfaceController(long pageId, EventBus2 eventBus, BackgroundTaskManager taskManager, InjectorLike injector) {
        this.pageId = pageId;
        this.eventBus = eventBus;
        this.taskManager = taskManager;
        this.injector = injector;
    }
}
