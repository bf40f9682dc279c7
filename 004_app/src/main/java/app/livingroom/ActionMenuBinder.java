package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ActionMenuBinder extends ScopedComponent {

    public final ComponentProps2 props;
    public final APAProviderShape0S0000000 provider;

    /**
     * The provider is kept exactly as given. MenuItemClickAdapter forwards menu clicks to this
     * binder's run.
     */
    public ActionMenuBinder(ComponentProps2 props, TemplateContext context,
                            APAProviderShape0S0000000 provider) {
        super(props, context);
        this.props = props;
        this.provider = provider;
    }
}
