/*
 * Litho component that lays out a circular action button showing a tinted clear icon, labelled for
 * accessibility from a string resource. The button's click goes to a ClearTagListener:
 * onCreateLayout binds a click handler with a fixed event id, and dispatchOnEvent routes that id
 * back to the listener of the component that raised it.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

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

    /**
     * textColor is a color resource id that Context.getColor resolves. clearIcon must be non-null,
     * or mutate throws NullPointerException.
     */
    public final Component onCreateLayout(ComponentContext componentContext) {
        Drawable drawable = this.clearIcon;
        int color = this.textColor;
        int label = this.tagId;
        BackgroundComponentBuilder backgroundBuilder = ActionComponentFactory.create(componentContext);
        Image button = new Image();
        // The icon is drawn tinted with the color resource.
        Drawable icon = drawable.mutate();
        // mutate runs before setTint so the tint does not change other drawables that share the
        // same constant state.
        icon.setTint(componentContext.androidContext.getColor(color));
        button.drawable = icon;
        Component.getCommonProps(button).paddingDip(YogaEdge.A01, 4.0f);
        BackgroundComponentBuilder actionBuilder = backgroundBuilder.setContent(button);
        // The id -1351902487 must match the case in dispatchOnEvent. componentContext is passed as
        // the only event parameter.
        actionBuilder.clickHandler = ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext});
        actionBuilder.contentDescription = componentContext.A0B(label);
        return actionBuilder.background(ThemeProvider.create(componentContext).withShape(ShapeType.CIRCLE)).build();
    }

    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1351902487: {
                // The listener clears the tags and the search, and shows the empty input.
                ClearTagListener listener = ((ClearTagComponent) eventHandler.mHasEventDispatcher).tagListener;
                listener.onClearTags();
                return null;
            }
            // Error events are forwarded with the context read from params[0].
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }
}
