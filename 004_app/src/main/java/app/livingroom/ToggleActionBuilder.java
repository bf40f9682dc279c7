package app.livingroom;

/**
 * The button of an attachment that saves what it shows, or takes it back out of the saved items.
 */
public final class ToggleActionBuilder extends ScopedServiceBase {
    public final CharSequence activeDescription;
    public final CharSequence inactiveDescription;
    public final ActionLinkHelper linkHelper;

    public ToggleActionBuilder(InjectorLike injector) {
        this.activeDescription = ActionConfig.initialize(injector).getString(2131820763);
        this.inactiveDescription = ActionConfig.initialize(injector).getString(2131820762);
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
