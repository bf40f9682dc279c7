package app.livingroom;

import java.util.List;

/** Puts the bonus buttons a video now offers in place of the old ones, and rebuilds the row if it shows. */
public final class ItemsUpdateRunnable implements Runnable {
    private final BonusButtonController controller;
    private final List items;

    public ItemsUpdateRunnable(BonusButtonController controller, List items) {
        this.controller = controller;
        this.items = items;
    }

    @Override
    public final void run() {
        this.controller.buttonModels.clear();
        this.controller.buttonModels.addAll(this.items);
        if (this.controller.hasView()) {
            this.controller.rebuildButtons();
        }
    }
}
