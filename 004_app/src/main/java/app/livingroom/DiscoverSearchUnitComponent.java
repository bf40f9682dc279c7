/*
 * Draws a grey, padded row that holds the unit's single-line hint, and handles its tap in
 * dispatchOnEvent. The tap first logs search_click against the unit's section context, position
 * and id field. It then launches search with extras that name the groups discover tab as the entry
 * point. Both the logger and the launcher are resolved through the injector snapshot.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The search unit of the groups discover tab: a search field showing the unit's hint. A tap logs
 * the click against the unit and opens search from the discover tab.
 */
public final class DiscoverSearchUnitComponent extends Component {
    private static final int SEARCH_CLICK = 1522437425;
    private static final int FIELD_COLOR = 0xFFF0F2F5;
    private static final int HINT_COLOR = 0xFF65676B;

    @Comparable(type = 13)
    public EngageRequest sectionContext;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 unitModel;
    public final ScopeSnapshot injector;

    public DiscoverSearchUnitComponent(Context context) {
        super("GroupsTabDiscoverSearchUnit");
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 unit = this.unitModel;
        // Returning null means no click handler exists either, which dispatchOnEvent relies on
        // because it reads unitModel without a null check.
        if (unit == null) {
            return null;
        }
        GSTModelShape1S0000000 hintModel = unit.A8R(1601);
        Text hint = new Text();
        // A unit without the hint model still draws the field, but with no text in it.
        hint.text = hintModel == null ? null : hintModel.A8i(508);
        hint.textColor = HINT_COLOR;
        hint.isSingleLine = true;
        Component field = RowFactory.create(c).child(hint).build();
        // Padding is given in dips, while the margin is converted to pixels first, so both come to
        // 12dp. The context travels as params[0] to the tap.
        Component.getCommonProps(field).background(new ColorDrawable(FIELD_COLOR)).paddingDip(YogaEdge.ALL, 12.0f).marginPx(YogaEdge.ALL, c.resourceResolver.dipsToPixels(12.0f))
                .clickHandler(ComponentUtils.createEventHandler(c, SEARCH_CLICK, new Object[]{c}));
        return field;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == SEARCH_CLICK) {
            ComponentContext c = (ComponentContext) eventHandler.params[0];
            ClickEvent click = (ClickEvent) event;
            ((ImpressionLogger4) ServiceLocator.getService(0, 8774, this.injector)).logEvent(this.sectionContext, this.position, this.unitModel.A8i(534), "search_click");
            Bundle extras = new Bundle();
            // The extras tell search that it was opened from the groups discover tab.
            extras.putString("search_entry_point", "groups_discover_tab");
            ((SearchLauncher) ServiceLocator.getService(1, 8805, this.injector)).launch(click.view != null ? click.view.getContext() : c.androidContext, null, extras);
        }
        return null;
    }
}
