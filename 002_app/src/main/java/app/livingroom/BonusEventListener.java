/*
 * Listens for BonusRefreshEvent and asks the bonus row's view to lay itself out again.
 */
package app.livingroom;

import android.view.View;

/** Lays the bonus row out again once its buttons were built again. */
public class BonusEventListener extends EventSubscriberBase {
    public final BonusButtonController bonusButtonController;

    public BonusEventListener(BonusButtonController bonusButtonController) {
        this.bonusButtonController = bonusButtonController;
    }

    @Override
    public Class getEventClass() {
        // The event bus delivers only events of this class to onEvent.
        return BonusRefreshEvent.class;
    }

    @Override
    public void onEvent(Event event) {
        Object row = this.bonusButtonController.view;
        // The controller's view is null until a row is bound, and then no layout is requested.
        if (row != null) {
            ((View) row).requestLayout();
        }
    }
}
