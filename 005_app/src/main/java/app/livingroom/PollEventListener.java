/*
 * Handles a poll timer's two callbacks through the GameController passed at construction, which
 * holds the plugin, game store, executors and session store. On firing, it builds a poll component
 * for the TimerSpec target and posts it to the controller's executor to be shown. On firing it may
 * also start a poll session. On ticking, it clears the controller's poll session. onFire needs a
 * plugin, a LithoView, a game store and a valid playback surface, and returns early, logging the
 * reason, when any of them is missing.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PollEventListener extends TimedEventListener {

    /**
     * Cast to TimerSpec in onFire, so it must hold a TimerSpec by the time the timer fires.
     */
    private Object target;
    private GameController pollPlugin;

    public PollEventListener(Object target, GameController plugin) {
        this.target = target;
        this.pollPlugin = plugin;
    }

    @Override
    public final void onFire(long param) {
        TimerSpec event;
        ComponentContext componentContext;
        GameController controller;
        APAProviderShape0S0000000 injector;

        controller = this.pollPlugin;
        event = (TimerSpec)this.target;
        // With no plugin there is no view or surface to build against, so the event is logged and
        // dropped.
        if (controller.plugin == null) {
            controller.errorReporter.logError(controller.tag, "Plugin null when event fired");
            return;
        }
        LithoView view = controller.plugin.lithoView;
        // Throws instead of building with a null view, because the view's A0K context is needed
        // for the component.
        Preconditions.checkNotNull(view);
        componentContext = view.A0K;
        if (controller.gameStore == null || !PollUtils.isValidSurface(controller.plugin.playbackSurface)) {
            Logger2.logError(controller.tag, "Invalid game data store or surface");
            return;
        }
        injector = controller.provider;
        PollActionConfig actionConfig = controller.gameStore.buildActionConfig(event, controller.config);
        PollGameStore store = controller.gameStore;
        // The plugin's playback surface is passed to the builder as the poll key, next to the
        // store and the controller's poll handler.
        String custompollkey = controller.plugin.playbackSurface;
        PollCallbacks callbacks =  controller.pollHandler;
        Component node = new PollComponentBuilder(injector, componentContext, event, actionConfig, store, custompollkey, callbacks).build();
        // Showing is posted to the controller's executor instead of running on the calling thread.
        controller.executor.execute(new ShowPollComponentRunnable(controller, node));
        // A session starts only when this gatekeeper check passes; it gets its own action config,
        // built again from the same event and config.
        if (((GatekeeperStore) ServiceLocator.getService(0, 41425, controller.serviceScope.injectors)).isEnabled(286246685448332L)) {
            controller.sessionStore.start(componentContext, event, controller.gameStore.buildActionConfig(event, controller.config), controller.gameStore, controller.pollHandler);
        }
    }

    @Override
    public final void onTick(long ticksLeft) {
        GameController controller;
        GameshowVodPlugin plugin;
        controller = pollPlugin;
        plugin = controller.plugin;
        // Only a present plugin with an invalid surface stops the clearing; a null plugin still
        // clears the session.
        if (plugin != null && !PollUtils.isValidSurface(plugin.playbackSurface)) {
            return;
        }
        controller.executor.execute(new ClearSessionRunnable(controller));
        PollSessionStore sessionStore = controller.sessionStore;
        // The five session fields are nulled in place before SessionClearTask is posted to an
        // executor looked up from the session store's injectors.
        sessionStore.pollId = null;
        sessionStore.pollState = null;
        sessionStore.pollResults = null;
        sessionStore.pollOptions = null;
        sessionStore.pollUpdateTime = null;
        ((Executor)ServiceLocator.getService(1, 33968, sessionStore.injectors)).execute(new SessionClearTask(sessionStore));
    }
}
