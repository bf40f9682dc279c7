/*
 * Call-to-action that posts a LiveNotifyEvent on the injected event bus when executed; canExecute
 * accepts every item and event.
 */
package app.livingroom;

public final class LiveVideoNotifyAction extends LiveCtaAction {
    private final EventBus7 notifier;

    private LiveVideoNotifyAction(InjectorContext injectorContext) {
        this.notifier = EventBus7.create(injectorContext);
    }

    public static final LiveVideoNotifyAction create(InjectorContext injectorContext) {
        return new LiveVideoNotifyAction(injectorContext);
    }

    @Override
    public final boolean canExecute(EventsListItem eventsListItem, AnnouncementEventModel announcementEventModel) {
        return true;
    }

    @Override
    public final void execute(EventsListItem eventsListItem, AnnouncementEventModel announcementEventModel) {
        ((BaseEventBus) this.notifier).post(new LiveNotifyEvent());
    }

    /**
     * Reports the action as not visible, for every input.
     */
    @Override
    public final boolean isVisibleAction() {
        return false;
    }
}
