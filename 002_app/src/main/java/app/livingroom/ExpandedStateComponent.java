package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The GIF plugin's panel: a GIF search of the plugin's content rating, whose picks and close go to
 * the selection handler. Hidden, it lays out nothing.
 */
public final class ExpandedStateComponent extends Component {
    @Comparable(type = 13)
    public SearchListener2 host;
    @Comparable(type = 3)
    public int size;
    @Comparable(type = 3)
    public boolean hidden;
    public EventHandler firstHandler;
    public EventHandler secondHandler;
    @Comparable(type = 13)
    public String stateConfig;

    public ExpandedStateComponent(Context context) {
        super("ExpandedStateComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        if (this.hidden) {
            return ContainerFactory.create(componentContext).node;
        }
        GifPluginComponent search = new GifPluginComponent(componentContext.androidContext);
        search.sizeValue = this.size;
        if (this.stateConfig != null) {
            search.contentRating = this.stateConfig;
        }
        search.eventHandler = this.secondHandler;
        return search;
    }
}
