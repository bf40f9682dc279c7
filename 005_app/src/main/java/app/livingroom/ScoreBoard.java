/*
 * Registers with the game show event bus on attach and leaves it on reset. Each render reads the
 * bus's current extra state and hands a RenderTask to the executor: white text with the points, or
 * null when there is no extra state. Rendering does nothing while no host is set.
 */
package app.livingroom;

import com.facebook.litho.widget.Text;

import java.util.Arrays;
import java.util.List;

/**
 * Shows the viewer's points on the game show view it is attached to, rendered again whenever the
 * store's extra state changes.
 */
public final class ScoreBoard extends BaseResultsComponent {
    public final ScopeSnapshot injector;

    public ScoreBoard(InjectorLike injector) {
        this.injector = new ScopeSnapshot(2, injector);
    }

    public final void attach(GameshowContainerView view) {
        attachHost(view);
        ((GameshowEventBus) ServiceLocator.getService(1, 33215, this.injector)).register(this);
    }

    public final void reset() {
        ((GameshowEventBus) ServiceLocator.getService(1, 33215, this.injector)).unregister(this);
        onUnmount();
    }

    @Override
    public final List getSupportedEvents() {
        return Arrays.asList(new Class[]{ExtraState.class});
    }

    @Override
    public final void renderResults() {
        if (this.host == null) {
            return;
        }
        ExtraState extraState = ((GameshowEventBus) ServiceLocator.getService(1, 33215, this.injector)).state.extraState;
        if (extraState == null) {
            // Having no extra state still posts a render, with a null component, rather than
            // leaving the last one untouched.
            getExecutor().execute(new RenderTask(this, null));
            return;
        }
        Text points = new Text();
        points.text = String.valueOf(extraState.points);
        // -1 is the colour int 0xFFFFFFFF, opaque white.
        points.textColor = -1;
        getExecutor().execute(new RenderTask(this, points));
    }
}
