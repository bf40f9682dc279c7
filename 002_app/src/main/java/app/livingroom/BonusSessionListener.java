package app.livingroom;

/** Builds the bonus row's buttons again when the playback session changes. */
public class BonusSessionListener extends EventSubscriberBase {
    public final BonusButtonController bonusButtonController;

    public BonusSessionListener(BonusButtonController bonusButtonController) {
        this.bonusButtonController = bonusButtonController;
    }

    @Override
    public Class getEventClass() {
        return SessionEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        this.bonusButtonController.rebuildButtons();
    }
}
