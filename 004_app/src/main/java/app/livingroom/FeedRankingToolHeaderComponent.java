/*
 * Builds a row holding one button and ties that button's click handler to CLOSE_CLICK_ID. Litho
 * routes the click back to dispatchOnEvent, which matches that id and dismisses the fragment. The
 * id is the only link between the handler made in onCreateLayout and the branch that acts on it.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

/** The top of the feed ranking tool's sheet: a close button that dismisses the tool's dialog. */
public final class FeedRankingToolHeaderComponent extends Component {
    /**
     * Both the handler made in onCreateLayout and the check in dispatchOnEvent use this id; if one
     * changes without the other, the button does nothing.
     */
    private static final int CLOSE_CLICK_ID = -1457268913;

    @Comparable(type = 13)
    public ListenerDialogFragment fragment;

    public FeedRankingToolHeaderComponent() {
        super("FeedRankingToolHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        // FLEX_END pushes the single button to the end of the row.
        row.justifyContent(YogaJustify.FLEX_END);
        row.setPadding(YogaEdge.ALL, 8.0f);
        row.setBackgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        ComponentBuilderCBuilderShape0_0S0100000 closeButton = ButtonComponentBuilder2.create(componentContext);
        closeButton.A1e(2131232288, 8);
        closeButton.A0Y(2131823644);
        // The handler carries the component context as its only parameter.
        closeButton.A04(ComponentUtils.newEventHandler(componentContext, CLOSE_CLICK_ID, new Object[]{componentContext}));
        row.attachChildNode((ButtonComponentBuilder2) closeButton.A00);
        return row.node;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // With a null fragment the click does nothing rather than throw. Any other event id is
        // ignored, and null is returned either way.
        if (eventHandler.id == CLOSE_CLICK_ID && this.fragment != null) {
            this.fragment.dismiss();
        }
        return null;
    }
}
