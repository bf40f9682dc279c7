/*
 * Builds a row of three columns, each holding SquareComponent instances of size 7 and count 2:
 * three, two and three squares, eight in all. Dip margins arrange them into a fixed pattern. The
 * whole row is faded and scaled by the visible prop. It carries the key "SimpleSquareTransition"
 * with the visibility-state key type, and onCreateTransition animates scale and alpha for that key
 * over 200 ms, so toggling visible shows or hides the pattern with animation.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FBArAdsSquareImageComponent extends Component {

    /**
     * Drives the row's alpha and scale: true gives 1 for both, false gives 0.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean visible;

    public FBArAdsSquareImageComponent() {
        super("FBArAdsSquareImageComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        boolean isVisible = this.visible;

        FlexLayoutBuilder layoutBuilder = RowFactory.create(c);

        // First column has three squares with positions 5, 1 and 6. Only the middle one has
        // margins, 12.6 dip above and 7.6 dip below, which space it from its neighbours.
        FlexBoxBuilder firstColumn = ContainerFactory.create(c);
        SquareComponent square = new SquareComponent();
        Component scope = c.componentScope;
        if (scope != null) {
            ((Component) square).ownerGlobalKey = scope.globalKey;
        }
        square.size = 7.0f;
        square.count = 2;
        square.position = 5;
        firstColumn.attachChildNode(square);
        SquareComponent square1 = new SquareComponent();
        com.facebook.litho.ResourceResolver resolver1 = c.resources;
        Component scope1 = c.componentScope;
        if (scope1 != null) {
            ((Component) square1).ownerGlobalKey = scope1.globalKey;
        }
        square1.size = 7.0f;
        square1.count = 2;
        square1.position = 1;
        YogaEdge topEdge1 = YogaEdge.TOP;
        // The resolver converts dips using screen density; at density 2, 12.6 dip becomes about 25
        // px.
        int topMargin1 = resolver1.dipsToPixels(12.599999f);
        CommonProps props1 = Component.getCommonProps(square1);
        props1.marginPx(topEdge1, topMargin1);
        props1.marginPx(YogaEdge.BOTTOM, resolver1.dipsToPixels(7.6f));
        firstColumn.attachChildNode(square1);
        SquareComponent square2 = new SquareComponent();
        Component scope2 = c.componentScope;
        if (scope2 != null) {
            ((Component) square2).ownerGlobalKey = scope2.globalKey;
        }
        square2.size = 7.0f;
        square2.count = 2;
        square2.position = 6;
        firstColumn.attachChildNode(square2);
        layoutBuilder.attachChildNode(firstColumn.node);

        // Second column has two squares, both with position 4. The first has a 12.6 dip left and
        // 7.6 dip right margin; the second has the same side margins plus a 26.6 dip top margin
        // that pushes it below the first.
        FlexBoxBuilder secondColumn = ContainerFactory.create(c);
        SquareComponent square3 = new SquareComponent();
        com.facebook.litho.ResourceResolver resolver3 = c.resources;
        Component scope3 = c.componentScope;
        if (scope3 != null) {
            ((Component) square3).ownerGlobalKey = scope3.globalKey;
        }
        square3.size = 7.0f;
        square3.count = 2;
        square3.position = 4;
        YogaEdge leftEdge3 = YogaEdge.LEFT;
        int leftMargin3 = resolver3.dipsToPixels(12.599999f);
        CommonProps props3 = Component.getCommonProps(square3);
        props3.marginPx(leftEdge3, leftMargin3);
        props3.marginPx(YogaEdge.RIGHT, resolver3.dipsToPixels(7.6f));
        secondColumn.attachChildNode(square3);
        SquareComponent square4 = new SquareComponent();
        com.facebook.litho.ResourceResolver resolver4 = c.resources;
        Component scope4 = c.componentScope;
        if (scope4 != null) {
            ((Component) square4).ownerGlobalKey = scope4.globalKey;
        }
        square4.size = 7.0f;
        square4.count = 2;
        square4.position = 4;
        YogaEdge topEdge4 = YogaEdge.TOP;
        int topMargin4 = resolver4.dipsToPixels(26.6f);
        CommonProps props4 = Component.getCommonProps(square4);
        props4.marginPx(topEdge4, topMargin4);
        props4.marginPx(YogaEdge.LEFT, resolver4.dipsToPixels(12.599999f));
        props4.marginPx(YogaEdge.RIGHT, resolver4.dipsToPixels(7.6f));
        secondColumn.attachChildNode(square4);
        layoutBuilder.attachChildNode(secondColumn.node);

        // Third column repeats the first column's layout with positions 9, 1 and 10, and the same
        // margins on the middle square.
        FlexBoxBuilder thirdColumn = ContainerFactory.create(c);
        SquareComponent square5 = new SquareComponent();
        Component scope5 = c.componentScope;
        if (scope5 != null) {
            ((Component) square5).ownerGlobalKey = scope5.globalKey;
        }
        square5.size = 7.0f;
        square5.count = 2;
        square5.position = 9;
        thirdColumn.attachChildNode(square5);
        SquareComponent square6 = new SquareComponent();
        com.facebook.litho.ResourceResolver resolver6 = c.resources;
        Component scope6 = c.componentScope;
        if (scope6 != null) {
            ((Component) square6).ownerGlobalKey = scope6.globalKey;
        }
        square6.size = 7.0f;
        square6.count = 2;
        square6.position = 1;
        YogaEdge topEdge6 = YogaEdge.TOP;
        int topMargin6 = resolver6.dipsToPixels(12.599999f);
        CommonProps props6 = Component.getCommonProps(square6);
        props6.marginPx(topEdge6, topMargin6);
        props6.marginPx(YogaEdge.BOTTOM, resolver6.dipsToPixels(7.6f));
        thirdColumn.attachChildNode(square6);
        SquareComponent square7 = new SquareComponent();
        Component scope7 = c.componentScope;
        if (scope7 != null) {
            ((Component) square7).ownerGlobalKey = scope7.globalKey;
        }
        square7.size = 7.0f;
        square7.count = 2;
        square7.position = 10;
        thirdColumn.attachChildNode(square7);
        layoutBuilder.attachChildNode(thirdColumn.node);

        ((ComponentBuilder) layoutBuilder).transitionKey("SimpleSquareTransition");
        ((ComponentBuilder) layoutBuilder).transitionKeyType(VisibilityState2.DEFAULT_TYPE);

        ((ComponentBuilder) layoutBuilder).alpha(isVisible ? 1.0f : 0.0f);
        ((ComponentBuilder) layoutBuilder).scale(isVisible ? 1.0f : 0.0f);

        // The alpha and scale just set from visible are the values that the transition below
        // animates toward when visible changes.
        return layoutBuilder.node;
    }

    /**
     * Matches the row's key and type, and animates both scale and alpha with a 200 ms timing; no
     * start or end values are set here.
     */
    public final TransitionSpec onCreateTransition(ComponentContext c) {
        TransitionBuilder builder = TransitionSpec.builder(VisibilityState2.DEFAULT_TYPE, "SimpleSquareTransition");
        builder.addAnimation(ScaleFunctions.SCALE);
        builder.addAnimation(ScaleFunctions.ALPHA);
        ((BaseTransitionBuilder) (Object) builder).animator = TransitionSpec.timing(200);
        return builder;
    }

}
