/*
 * Builds a suggested-group card as a column of two tappable texts. Both taps come back into this
 * component through dispatchOnEvent, which tells them apart by the ids OPEN and HIDE. Opening
 * builds a group link from the group's id and launches it as a view intent. Hiding wraps the
 * item's edge in a BlacklistItemUpdate and dispatches it to clickHandler. With no item or no
 * group, the card is not drawn.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The card of one suggested group in a groups-you-should-join list: its name, which opens the
 * group, and a hide action that tells clickHandler the viewer removed the suggestion.
 */
public final class GroupsItemComponent extends Component {
    /**
     * The two ids must differ, since dispatchOnEvent picks the action by comparing the handler's
     * id with them.
     */
    private static final int OPEN = -1351902487;
    private static final int HIDE = 1245193245;

    @Comparable(type = 13)
    public GroupsYouShouldJoinItem item;
    @Comparable(type = 13)
    public ActionContext actionContext;
    @Comparable(type = 12)
    public EventHandler clickHandler;

    public GroupsItemComponent(Context context) {
        super("GroupsItemComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GQLTypeModelWTreeShape1S0000000 group = this.item == null ? null : this.item.getGroup();
        if (group == null) {
            return null;
        }
        Column.Builder card = Column.create(c);
        Text name = new Text();
        name.text = GSTModelShape1S0000000.A35(group);
        name.textStyle = Typeface.BOLD;
        name.maxLines = 2;
        // The component context is the handler's first param; it is the fallback Context for the
        // launch when the click carries no view.
        Component.getCommonProps(name).paddingDip(YogaEdge.ALL, 8.0f).clickHandler(new EventHandler(this, OPEN, new Object[]{c}));
        card.child(name);
        Text hide = new Text();
        hide.text = c.androidContext.getString(R.string.group_suggestion_hide);
        Component.getCommonProps(hide).paddingDip(YogaEdge.ALL, 8.0f).clickHandler(new EventHandler(this, HIDE, new Object[]{c}));
        card.child(hide);
        return card.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == OPEN) {
            // The group is read again at tap time, and a group without an id opens nothing.
            String groupId = this.item.getGroup().getStringValue(ModelKey.ID_KEY);
            if (groupId != null) {
                ClickEvent click = (ClickEvent) event;
                // The tapped view's own context is preferred; the stored component context covers
                // clicks that carry no view.
                Context context = click.view != null ? click.view.getContext() : ((ComponentContext) eventHandler.params[0]).androidContext;
                IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(StringFormatUtil.formatStrLocaleSafe(StringResources2.GROUP_URL_FORMAT, groupId))), context);
            }
        } else if (eventHandler.id == HIDE && this.clickHandler != null) {
            // The hide action does nothing when no clickHandler is set.
            this.clickHandler.dispatchEvent(new BlacklistItemUpdate(this.item.edge));
        }
        return null;
    }
}
