/*
 * Renders a single 15sp accent-coloured text with 16dp padding, and its tap is routed back to this
 * component's dispatchOnEvent. There the search query is first reset to an empty string through
 * queryHandler. Then actions.openSearch hides the suggestions and pushes the current selection to
 * the data controller. Each step is skipped when its target is null.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The entry above the suggested people that leads to the search: a tap clears the search text
 * through queryHandler and opens the search.
 */
public final class PeoplePickerInviteComponent extends Component {
    /**
     * Any value works here as long as the click handler built in onCreateLayout and the check in
     * dispatchOnEvent use the same one.
     */
    private static final int INVITE_CLICK = 1650781293;

    public final Context context;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler queryHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeoplePickerActions actions;

    public PeoplePickerInviteComponent(Context context) {
        super("PeoplePickerInviteComponent");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = c.androidContext.getString(R.string.people_picker_invite);
        text.textSizePx = c.resources.spToPixels(15.0f);
        text.textColor = ColorResolver2.getColor(c.androidContext, ColorToken.ACCENT);
        Component.getCommonProps(text).clickHandler(new EventHandler(this, INVITE_CLICK, new Object[]{c}));
        Component.getCommonProps(text).paddingPx(YogaEdge.ALL, c.resources.dipsToPixels(16.0f));
        return text;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == INVITE_CLICK) {
            if (this.queryHandler != null) {
                this.queryHandler.dispatchEvent(new QueryChangedEvent(""));
            }
            if (this.actions != null) {
                this.actions.openSearch();
            }
        }
        // Every event returns null, whether or not its id matched.
        return null;
    }
}
