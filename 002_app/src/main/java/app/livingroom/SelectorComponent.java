/*
 * Lays out a row of option labels and routes taps on them. onCreateLayout makes one padded,
 * clickable cell for each option that is enabled or visible, and colors the label at
 * selectedIndex. Each cell's handler carries the option's plugin key under a private id.
 * dispatchOnEvent recognises that id and passes the key to event, leaving other events to the base
 * class.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The composer's plugin selector: a row of its options' labels, the selected one in color. A tap
 * on an option hands its plugin key to event.
 */
public final class SelectorComponent extends Component {
    private static final int OPTION_CLICK_ID = -1519736232;

    @Comparable(type = 3)
    public int color;
    /**
     * The default -1 matches no index, so no label is colored.
     */
    @Comparable(type = 3)
    public int selectedIndex = -1;
    public EventHandler event;
    @Comparable(type = 13)
    public ImmutableList options;

    public SelectorComponent() {
        super("SelectorComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        // A null option list lays out an empty row.
        ImmutableList options = this.options == null ? ImmutableList.of() : this.options;
        for (int i = 0; i < options.size(); i++) {
            PluginOption option = (PluginOption) options.get(i);
            if (!option.enabled && !option.visible) {
                continue;
            }
            Text label = new Text();
            label.text = componentContext.androidContext.getResources().getString(option.labelRes);
            // i counts every option, skipped ones included, so selectedIndex 2 colors the third
            // entry of options even when an earlier entry was hidden.
            if (i == this.selectedIndex) {
                label.textColor = this.color;
            }
            FlexBoxBuilder cell = ContainerFactory.create(componentContext);
            cell.attachChildNode(label);
            cell.setPadding(YogaEdge.A04, 8.0F);
            cell.setOnClickHandler(new EventHandler(this, OPTION_CLICK_ID, new Object[]{option.pluginKey}));
            row.attachChild(cell);
        }
        return row.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id != OPTION_CLICK_ID) {
            return super.dispatchOnEvent(eventHandler, event);
        }
        if (this.event != null) {
            this.event.dispatchEvent(eventHandler.params[0]);
        }
        return null;
    }
}
