package app.livingroom;

/** Dispatches an event to every plugin of the composer whose scope is given. */
public final class ComposerEvents {
    private ComposerEvents() {
    }

    public static void dispatch(PluginScope scope, Object event) {
        ComposerEventBus bus = (ComposerEventBus) scope.services.get(ComposerEventBus.class);
        if (bus == null || bus.host == null) {
            return;
        }
        for (Object plugin : bus.host.plugins) {
            ((ScopePlugin) plugin).onEvent(scope, event);
        }
    }
}
