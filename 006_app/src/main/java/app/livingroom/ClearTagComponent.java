package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Round icon button that clears every tag and resets the tag search.
 */
public final class ClearTagComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int tagId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable clearIcon;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClearTagListener tagListener;

    public ClearTagComponent() {
        super("ClearTagComponent");
    }

    public final Component onCreateLayout(ComponentContext componentContext) {
        Drawable drawable = this.clearIcon;
        int color = this.textColor;
        int label = this.tagId;
        BackgroundComponentBuilder backgroundBuilder = ActionComponentFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder = ImageComponent.create(componentContext);
        buttonBuilder.A1g(drawable);
        buttonBuilder.A1e(color, 7);
        ((SpacingBuilder) buttonBuilder).setPadding(YogaEdge.A01, 4.0f);
        BackgroundComponentBuilder actionBuilder = backgroundBuilder.withButton((ImageComponent) buttonBuilder.A00);
        // This handler id must match the first case in dispatchOnEvent, or clicks are ignored.
        actionBuilder.clickHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
        actionBuilder.contentDescription = componentContext.A0B(label);
        return actionBuilder.withBackground(Background.create(componentContext).withShapeType(ShapeType.CIRCLE)).build();
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1351902487: {
                // Tags and search are cleared first, then the input view is updated so it shows
                // the empty state.
                ClearTagListener listener = ((ClearTagComponent) eventHandler.mHasEventDispatcher).tagListener;
                listener.taggingController.tags.clear();
                listener.taggingController.tagSearchController.reset();
                ViewUpdater.update(listener.taggingController.tagInput.view);
                return null;
            }
            // Error events are forwarded to the error dispatcher; all other ids are ignored.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }
}
