/*
 * Builds an icon from a drawable resource id and attaches its optional tap handler. create hands
 * back a merged builder that holds a fresh instance, and callers fill that instance in before the
 * layout runs.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Image;

import java.util.BitSet;

/**
 * An icon button, such as the manage button of a linked group's row: the icon styleRes names,
 * its size kind (int prop 70) and the handler a tap goes to.
 */
public final class SelectableComponentBuilder extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int sizeKind;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int styleRes;
    public EventHandler clickHandler;

    public SelectableComponentBuilder(Context context) {
        super("SelectableComponentBuilder");
    }

    /**
     * Each call makes a new component of builder kind 0, so two builders never share prop values.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(0);
        SelectableComponentBuilder component = new SelectableComponentBuilder(c.androidContext);
        builder.A0u(c, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image icon = new Image();
        // styleRes is resolved as a drawable resource through the context's resolver, so the icon
        // shows whatever drawable that id names.
        icon.drawable = c.resourceResolver.resolveDrawable(this.styleRes);
        // Without a handler the icon gets no click prop, and a tap on it does nothing.
        if (this.clickHandler != null) {
            Component.getCommonProps(icon).clickHandler(this.clickHandler);
        }
        return icon;
    }
}
