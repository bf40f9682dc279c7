package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/**
 * Runs the delay after a card was rendered and then takes that card down. A newer render cancels
 * it, so it only ever removes the card of its own render.
 */
public final class GemScheduledRenderTask implements Runnable {
    public final GemController controller;
    public final int renderId;
    public final ComponentContext componentContext;
    public final GSTModelShape1S0000000 game;

    public GemScheduledRenderTask(GemController controller, int renderId, ComponentContext componentContext, GSTModelShape1S0000000 game) {
        this.controller = controller;
        this.renderId = renderId;
        this.componentContext = componentContext;
        this.game = game;
    }

    @Override
    public final void run() {
        if (this.controller.lithoView != null) {
            this.controller.lithoView.post(new GemRenderRunnable(this.controller, this.componentContext, null, this.renderId, this.game));
        }
    }
}
