/*
 * Builds a padded, tappable "see all" label for a suggestions list. A tap opens the groups
 * discover tab through a service looked up from the injector snapshot, with the list named as the
 * source. The layout stores its ComponentContext in the click handler so the tap still has a
 * context to use.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The card in a groups-you-should-join list that opens the groups discover tab. anchor is the host
 * of the feed the list is in, which popovers about the card are shown from.
 */
public final class DiscoverItemComponent extends Component {
    private static final int CLICK = -1351902487;

    @Comparable(type = 13)
    public Object anchor;
    public final ScopeSnapshot injector;

    public DiscoverItemComponent(Context context) {
        super("DiscoverItemComponent");
        // The snapshot is taken once, from the locator of the context the card is built with, and
        // the click handler resolves the opener through it.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text label = new Text();
        label.text = c.androidContext.getString(R.string.group_pages_see_all);
        // The ComponentContext goes in as params[0] so that dispatchOnEvent has a context when the
        // click carries no view.
        Component.getCommonProps(label).paddingDip(YogaEdge.ALL, 16.0f).clickHandler(new EventHandler(this, CLICK, new Object[]{c}));
        return label;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == CLICK) {
            ClickEvent click = (ClickEvent) event;
            // The tapped view's context is used first, and the layout's Android context only when
            // the event has no view.
            Context context = click.view != null ? click.view.getContext() : ((ComponentContext) eventHandler.params[0]).androidContext;
            ((ViewerContextHolder) ServiceLocator.getInstance(0, 8765, this.injector)).openDiscover(context, "groups_you_should_join_hscroll");
        }
        return null;
    }
}
