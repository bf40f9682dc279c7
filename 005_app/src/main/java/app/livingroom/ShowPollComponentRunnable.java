package app.livingroom;

import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

/** Shows a built poll in the game's view, when the game still has a plugin with a view. */
public final class ShowPollComponentRunnable implements Runnable {
    public final GameController controller;
    public final Component component;

    public ShowPollComponentRunnable(GameController controller, Component component) {
        this.controller = controller;
        this.component = component;
    }

    @Override
    public final void run() {
        GameshowVodPlugin plugin = controller.plugin;
        LithoView view = plugin == null ? null : plugin.lithoView;
        if (view == null) {
            return;
        }
        view.setComponent(component);
        view.setVisibility(View.VISIBLE);
    }
}
