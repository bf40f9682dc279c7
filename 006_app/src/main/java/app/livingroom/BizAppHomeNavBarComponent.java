/*
 * Litho component that builds the home navigation bar from the business app config. It looks up
 * the config node for the current config version, hands it to a new HomeTabNavigationBarComponent
 * and decides from the node count whether tab labels are shown.
 */
package app.livingroom;

import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class BizAppHomeNavBarComponent extends Component {
    public BizAppHomeNavBarComponent() {
        super("FBBizappHomeNavBarComponent");
    }

    public final Component buildLayout(final ComponentContext componentContext) {
        final ImmutableList nodes = BizAppConfigProvider.get().getNodes();
        final long configVersion = BizAppConfigSource.getConfigVersion();
        final BizAppConfigNode node = BizAppConfigProvider.get().getNode(configVersion);
        final HomeTabNavigationBarComponent create = new HomeTabNavigationBarComponent(componentContext.androidContext);
        final Component parentComponent = componentContext.parentComponent;
        // The child is tied to the parent's global key only when it is built inside a parent; a
        // root build leaves the owner key unset.
        if (parentComponent != null) {
            ((Component) create).ownerGlobalKey = parentComponent.globalKey;
        }
        create.configNode = node;
        // Labels are hidden only when the config has exactly one node: one node gives true, while
        // zero or three nodes give false.
        boolean hideLabel = true;
        if (nodes.size() != 1) {
            hideLabel = false;
        }
        create.hideLabel = hideLabel;
        return create;
    }
}
