package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/**
 * Mounts a game card into the controller's card view on the view's thread; without a card it takes
 * the shown one down. The render id ties it to the task that follows the same render.
 */
public final class GemRenderRunnable implements Runnable {
    public final GemController controller;
    public final ComponentContext componentContext;
    public final GemComponent component;
    public final int renderId;
    public final GSTModelShape1S0000000 game;

    public GemRenderRunnable(GemController controller, ComponentContext componentContext, GemComponent component, int renderId, GSTModelShape1S0000000 game) {
        this.controller = controller;
        this.componentContext = componentContext;
        this.component = component;
        this.renderId = renderId;
        this.game = game;
    }

    @Override
    public final void run() {
        if (this.controller.lithoView == null) {
            return;
        }
        if (this.component == null) {
            this.controller.lithoView.A0V();
        } else {
            this.controller.lithoView.setComponent(this.component);
        }
    }
}
