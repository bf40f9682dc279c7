/*
 * Builds a card from unitModel as a column padded 16dp: a bold title and a plain subtitle, each
 * only when its text is non-empty, then a wrapping row with one 8dp-padded box for each pill that
 * has a label. Each pill box gets an event handler under PILL_CLICK that carries the pill itself.
 * dispatchOnEvent matches that id and passes the pill, with context and sectionContext, to
 * callbacks.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaWrap;
import com.google.common.collect.ImmutableList;

/**
 * The interest wizard promo card with pills: the unit's title and subtitle over a wrapping row of
 * interest pills. A click on a pill goes to the callbacks handed down, with the pill as extra.
 */
public final class PromoCardWithPillsSection extends Component {
    /**
     * Links the handler built for each pill in onCreateLayout to the branch in dispatchOnEvent, so
     * both must use this same value.
     */
    private static final int PILL_CLICK = 1741022187;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 unitModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest sectionContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ChainedDispatcher callbacks;
    /**
     * This is the Android context from the constructor, passed to callbacks on each click, not the
     * ComponentContext used for layout.
     */
    public final Context context;

    public PromoCardWithPillsSection(Context context) {
        super("GroupsTabInterestWizardPromoCardWithPillsUnit");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GSTModelShape1S0000000 unit = this.unitModel;
        // With no unit model no layout is built, so the card renders nothing.
        if (unit == null) {
            return null;
        }
        Column.Builder card = Column.create(c);
        card.paddingDip(YogaEdge.ALL, 16.0F);
        GSTModelShape1S0000000 titleModel = unit.A8R(1601);
        // The title is added only when its model exists and its text is non-empty, so an empty
        // title leaves no blank line.
        if (titleModel != null && !StringUtil.isEmpty(titleModel.A8i(508))) {
            Text title = new Text();
            title.text = titleModel.A8i(508);
            title.textStyle = android.graphics.Typeface.BOLD;
            card.child(title);
        }
        GSTModelShape1S0000000 subtitleModel = unit.A8R(1507);
        // Same rule as the title, but the subtitle keeps the default style.
        if (subtitleModel != null && !StringUtil.isEmpty(subtitleModel.A8i(508))) {
            Text subtitle = new Text();
            subtitle.text = subtitleModel.A8i(508);
            card.child(subtitle);
        }
        // The pills have no key in any query of the app, so they stand under one of their own.
        ImmutableList pills = unit.getModelList("pills".hashCode(), GSTModelShape1S0000000.class, 0);
        Row.Builder pillRow = Row.create(c);
        pillRow.wrap(YogaWrap.WRAP);
        // Example: pills labelled A, empty and B give two boxes, A then B. The empty one is
        // skipped before any box or handler is made.
        for (Object item : pills) {
            GSTModelShape1S0000000 pill = (GSTModelShape1S0000000) item;
            String label = pill.A8i(508);
            if (StringUtil.isEmpty(label)) {
                continue;
            }
            Text pillText = new Text();
            pillText.text = label;
            Row.Builder pillBox = Row.create(c);
            pillBox.paddingDip(YogaEdge.ALL, 8.0F);
            pillBox.child(pillText);
            // The pill is the handler's only param, and dispatchOnEvent reads it back as
            // params[0].
            pillBox.clickHandler(new EventHandler(this, PILL_CLICK, new Object[]{pill}));
            pillRow.child(pillBox);
        }
        // The row is added even when no pill is kept, which leaves an empty row under the text.
        card.child(pillRow);
        return card.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events with any other id, and every event while callbacks is null, are dropped, and null
        // is returned in all cases.
        if (eventHandler.id == PILL_CLICK && this.callbacks != null) {
            this.callbacks.dispatch(this.context, "interest_wizard_promo_card_with_pills", "click", this.sectionContext, eventHandler.params[0]);
        }
        return null;
    }
}
