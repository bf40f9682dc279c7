package app.livingroom;

import android.content.Context;

/**
 * The button of an attachment that messages the page it is from.
 */
public final class MessageActionBuilder extends ScopedServiceBase {
    public final Context context;
    public final ActionLinkHelper linkHelper;

    public MessageActionBuilder(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
        this.linkHelper = ActionLinkHelper.create(injector);
    }
}
