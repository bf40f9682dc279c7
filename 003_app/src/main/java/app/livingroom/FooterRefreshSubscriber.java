package app.livingroom;

/**
 * Event subscriber that re-runs {@link BoostDurationPlugin#updateFooter(BoostDurationPlugin)}
 * when its event is posted to the plugin state.
 *
 * <p>Ignores the event payload — just triggers a footer refresh.
 *
 * @see BoostDurationPlugin#bind
 */
public final class FooterRefreshSubscriber extends ShapeModelSpec {

    public final BoostDurationPlugin plugin;

    public FooterRefreshSubscriber(BoostDurationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onEvent(Event event) {
        // The event payload is ignored. The plugin must be bound, because updateFooter() uses its
        // view.
        BoostDurationPlugin.updateFooter(plugin);
    }
}
