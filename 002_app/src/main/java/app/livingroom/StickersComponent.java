package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/**
 * The sticker plugin's panel: the sticker keyboard, a sticker search sized by the badge config,
 * whose picks and close go to the selection handler.
 */
public final class StickersComponent extends Component {
    @Comparable(type = 13)
    public SearchListener2 host;
    @Comparable(type = 13)
    public BadgeProps config;
    public EventHandler firstHandler;
    public EventHandler secondHandler;
    public EventHandler thirdHandler;

    public StickersComponent(Context context) {
        super("StickersComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        StickersContentSearchComponent search = new StickersContentSearchComponent(componentContext.androidContext);
        search.sizeValue = this.config.size;
        search.eventHandler = this.secondHandler;
        return search;
    }
}
