/*
 * Wraps each response in a full-screen conversation starter component, tied to the parent
 * component's global key.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Shows the full-screen conversation starter for the surface's response: loading, the content or the error. */
public final class FullScreenContent implements ComponentFactory4 {
    @Override
    public final Component buildSection(ComponentContext c, Object response) {
        GemstoneConversationStarterFullScreenComponent component = new GemstoneConversationStarterFullScreenComponent();
        Component parent = c.parentComponent;
        // With no parent, the owner key stays unset.
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.model = (BadgeSelectorResponse) response;
        return component;
    }

    @Override
    public final Component buildSectionDefault(ComponentContext c) {
        // Before any response arrives, the component gets BadgeSelectorResponse.empty() as its
        // model rather than null.
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
