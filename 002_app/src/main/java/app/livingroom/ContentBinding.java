package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Binds a story's link node (a subtitle such as a political ad's "Paid for by") to the screen it
 * was tapped on; its action opens the node's link there.
 */
public final class ContentBinding {
    public final DonationLinkHandler linkHandler;
    public final ComponentContext componentContext;
    public final Object message;
    public final String viewTarget;
    public final ArrayNode trackingCodes;
    public final Action action = new Action();

    public ContentBinding(InjectorLike injector, ComponentContext componentContext, Object message, String viewTarget, ArrayNode trackingCodes) {
        this.linkHandler = DonationLinkHandler.getInstance(injector);
        this.componentContext = componentContext;
        this.message = message;
        this.viewTarget = viewTarget;
        this.trackingCodes = trackingCodes;
    }

    public final class Action {
        /** Opens the node's link; the view may be null, the bound context is used. */
        public final void execute(View view) {
            String url = GSTModelShape1S0000000.A3O(message, "url".hashCode());
            if (url != null) {
                linkHandler.openUri(componentContext.androidContext, url);
            }
        }
    }
}
