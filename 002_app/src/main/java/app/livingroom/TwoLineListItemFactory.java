/*
 * Builds a ListItemComponent for a ListItemModel and links it to the caller's component scope. It
 * also tags the component with a test key made from a fixed prefix and the model's duration.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TwoLineListItemFactory implements ComponentFactory6 {
    @Override
    public final Class getModelClass() {
        return ListItemModel.class;
    }

    public static final TwoLineListItemFactory create() {
        return new TwoLineListItemFactory();
    }

    @Override
    public final Component createComponent(ComponentContext componentContext, ComponentModel2 componentModel) {
        // Any other model type throws ClassCastException.
        ListItemModel listItemModel = (ListItemModel) componentModel;
        ListItemComponent listItemComponent = new ListItemComponent();
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) listItemComponent).ownerGlobalKey = scope.globalKey;
        }
        listItemComponent.model = listItemModel;
        String testKey = StringUtil2.concat("two_line_list_item_view_tag", listItemModel.duration);
        // Tests look up the item by this key.
        Component.getCommonProps(listItemComponent).setTestKey(testKey);
        return listItemComponent;
    }
}
