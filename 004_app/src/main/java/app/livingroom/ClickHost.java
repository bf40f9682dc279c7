package app.livingroom;

/**
 * The like button of the page an attachment's first link names.
 */
public final class ClickHost extends ScopedServiceBase {
    public final CharSequence activeText;
    public final CharSequence inactiveText;
    public final ActionLinkHelper linkHelper;

    public ClickHost(InjectorLike injector) {
        this.activeText = ActionConfig.initialize(injector).getString(2131825272);
        this.inactiveText = ActionConfig.initialize(injector).getString(2131825196);
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
