package app.livingroom;

import com.facebook.litho.LithoView;

/** Takes the poll shown in the game's view away once its window has run out. */
public final class ClearSessionRunnable implements Runnable {
    public final GameController controller;

    public ClearSessionRunnable(GameController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        GameshowVodPlugin plugin = controller.plugin;
        LithoView view = plugin == null ? null : plugin.lithoView;
        if (view != null) {
            view.A0V();
        }
    }
}
