/*
 * Lays out one text node holding pluginConfig inside a padded container. The layout reads only
 * pluginConfig, so its value when layout runs decides what the panel shows.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The error plugin's panel: the error text, in place of the composer's other controls.
 */
public final class ErrorPluginComponent extends Component {
    @Comparable(type = 13)
    public CharSequence pluginConfig;

    public ErrorPluginComponent() {
        super("ErrorPluginComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        Text text = new Text();
        // The text node takes the CharSequence as it is, so any spans it carries stay on it.
        text.text = this.pluginConfig;
        container.attachChildNode(text);
        // Pads the container by 12.0 on the YogaEdge.A04 edge.
        container.setPadding(YogaEdge.A04, 12.0F);
        return container.node;
    }
}
