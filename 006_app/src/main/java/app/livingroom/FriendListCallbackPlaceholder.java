package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Shows the media picker's grid on its data surface, whether or not the surface has answered. */
public final class FriendListCallbackPlaceholder implements ComponentFactory4 {
    public final MediaPickerFragment fragment;

    public FriendListCallbackPlaceholder(MediaPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        return this.fragment.controller.buildGrid(componentContext);
    }

    @Override
    public final Component buildSectionDefault(ComponentContext componentContext) {
        return this.fragment.controller.buildGrid(componentContext);
    }
}
