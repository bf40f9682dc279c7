package app.livingroom;

/**
 * The button of an attachment that opens its lead form.
 */
public final class LeadGenActionBuilder extends ScopedServiceBase {
    public final ActionLinkHelper leadGenHandler;
    public final Object leadGenContext;

    public LeadGenActionBuilder(InjectorLike injector) {
        this.leadGenHandler = ActionLinkHelper.create(injector);
        this.leadGenContext = null;
    }
}
