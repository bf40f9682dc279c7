/*
 * Renders the close control for the results view as a Litho component. When `visible` is false the
 * layout is an empty column. Otherwise it is a Badge built from the label, colors and close
 * handler, and tagged with a transition key. createTransitionSpec uses that same key, so the badge
 * runs the transition declared there when it appears.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Button that closes the results; renders an empty column while not visible.
 */
public final class CloseResultsButtonComponent extends Component {

    /**
     * Attached to the badge as its handler. ResultsComponent fills it with an event whose id its
     * own dispatchOnEvent handles, which hides the results.
     */
    @Comparable(type = 12)
    public EventHandler closeHandler;

    @Comparable(type = 13)
    public String text;

    @Comparable(type = 3)
    public boolean visible;

    @Comparable(type = 3)
    public int iconColor = -1;

    /**
     * Default background, kept unless ResultsComponent passes a non-zero color.
     */
    @Comparable(type = 3)
    public int backgroundColor = -14934495;

    public CloseResultsButtonComponent() {
        super("GemCloseResultsButtonComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        CloseResultsButtonComponent self = this;
        boolean show = self.visible;
        String label = self.text;
        int bg = self.backgroundColor;
        int icon = self.iconColor;
        EventHandler onClose = self.closeHandler;
        // While hidden, an empty column is returned instead of null, so the layout always has a
        // component.
        if (!show) {
            return Column2.create(context).component;
        }
        ComponentBuilderCBuilderShape0_0S0100000 b = Badge.create(context);
        // Must equal the key in createTransitionSpec, or the transition has no badge to match.
        b.A1X("GemCloseResultsButtonTransitionKey");
        b.A1T(MediaItemType.DEFAULT);
        b.A1d(14f, 9);
        b.A1m(label, 2);
        b.A1F(YogaEdge.HORIZONTAL, 8f);
        b.A1F(YogaEdge.VERTICAL, 10f);
        ((Badge) b.A00).backgroundColor = bg;
        // The shadow takes its color from iconColor; there is no separate shadow color prop.
        ShadowItemBuilder shadow = ShadowItem.create(context.androidContext, true);
        shadow.setRadius(4f);
        shadow.setColor(icon);
        b.A1i(shadow.build());
        b.A04(onClose);
        return (Badge) b.A00;
    }

    @Override
    public final Transition createTransitionSpec(ComponentContext context) {
        TransitionBuilder b =
                Transition.create(MediaItemType.DEFAULT, "GemCloseResultsButtonTransitionKey");
        b.setInterpolator(ScaleFunctions.DEFAULT_EASING);
        b.setFromX(0f);
        b.setFromY(0f);
        ((BaseTransitionBuilder) (Object) b).animator = Transition.durationOf(100);
        return b;
    }
}
