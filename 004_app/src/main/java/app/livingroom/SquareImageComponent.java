/*
 * Litho component that builds a row of three column containers filled with weighted spacers, with
 * margins placed so that the gaps form a square-like pattern. The isActive prop drives the root's
 * alpha and scale between 1 and 0. createTransition animates those two properties for the key the
 * root sets, so switching isActive fades and scales the whole pattern instead of snapping.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SquareImageComponent extends Component {
   @Comparable(type = 3)
   public boolean isActive;

   public SquareImageComponent() {
      super("SquareImageComponent");
   }

   @Override
   public final Component onCreateLayout(ComponentContext c) {
      // Read once into a local because both alpha and scale depend on it at the end.
      boolean isActiveR = this.isActive;
      // The three container blocks below are attached in order as left, middle and right columns.
      FlexLayoutBuilder root = RowFactory.create(c);

      {
         // First column: a left spacer, a top spacer with margins, and a right spacer, each with
         // weight 7 and mode 2 but different flags.
         FlexBoxBuilder node = ContainerFactory.create(c);
         Component leftChild = new SpacerComponent();
         Component scope = c.componentScope;
         if (scope != null) {
            leftChild.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) leftChild).weight = 7.0F;
         ((SpacerComponent) leftChild).mode = 2;
         ((SpacerComponent) leftChild).flags = 257;
         node.attachChildNode(leftChild);
         Component topChild = new SpacerComponent();
         com.facebook.litho.ResourceResolver res = c.resourceResolver;
         scope = c.componentScope;
         if (scope != null) {
            topChild.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) topChild).weight = 7.0F;
         ((SpacerComponent) topChild).mode = 2;
         ((SpacerComponent) topChild).flags = 1;
         YogaEdge edge = YogaEdge.TOP;
         // The top spacer's margins come from ResourceResolver.toPx of 12.599999 for the top and
         // 7.6 for the bottom.
         int top = res.toPx(12.599999F);
         CommonProps prop = Component.getCommonProps(topChild);
         prop.setMargin(edge, top);
         prop.setMargin(YogaEdge.BOTTOM, res.toPx(7.6F));
         node.attachChildNode(topChild);
         Component rightChild = new SpacerComponent();
         scope = c.componentScope;
         if (scope != null) {
            rightChild.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) rightChild).weight = 7.0F;
         ((SpacerComponent) rightChild).mode = 2;
         ((SpacerComponent) rightChild).flags = 272;
         node.attachChildNode(rightChild);
         root.attachChildNode(node.node);
      }

      {
         // Middle column: two spacers, both with flags 256. The first has left and right margins,
         // and the second has top, left and right margins.
         FlexBoxBuilder node = ContainerFactory.create(c);
         Component child = new SpacerComponent();
         com.facebook.litho.ResourceResolver res = c.resourceResolver;
         Component scope = c.componentScope;
         if (scope != null) {
            child.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) child).weight = 7.0F;
         ((SpacerComponent) child).mode = 2;
         ((SpacerComponent) child).flags = 256;
         YogaEdge edge = YogaEdge.LEFT;
         // The left margin of 12.599999 and the right margin of 7.6 repeat the values that the
         // outer columns use for top and bottom.
         int left = res.toPx(12.599999F);
         CommonProps prop = Component.getCommonProps(child);
         prop.setMargin(edge, left);
         prop.setMargin(YogaEdge.RIGHT, res.toPx(7.6F));
         node.attachChildNode(child);
         child = new SpacerComponent();
         res = c.resourceResolver;
         scope = c.componentScope;
         if (scope != null) {
            child.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) child).weight = 7.0F;
         ((SpacerComponent) child).mode = 2;
         ((SpacerComponent) child).flags = 256;
         edge = YogaEdge.TOP;
         // The second middle spacer's top margin of 26.6 equals 12.599999 plus 7.6 plus 6.4, which
         // pushes it further down than the other spacers.
         int topMargin = res.toPx(26.6F);
         prop = Component.getCommonProps(child);
         prop.setMargin(edge, topMargin);
         prop.setMargin(YogaEdge.LEFT, res.toPx(12.599999F));
         prop.setMargin(YogaEdge.RIGHT, res.toPx(7.6F));
         node.attachChildNode(child);
         root.attachChildNode(node.node);
      }

      {
         // Third column: the same layout as the first column, a left, top and right spacer, but
         // the left and right spacers use flags 4097 and 4112.
         FlexBoxBuilder node = ContainerFactory.create(c);
         Component child = new SpacerComponent();
         Component scope = c.componentScope;
         if (scope != null) {
            child.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) child).weight = 7.0F;
         ((SpacerComponent) child).mode = 2;
         ((SpacerComponent) child).flags = 4097;
         node.attachChildNode(child);
         Component topChild = new SpacerComponent();
         com.facebook.litho.ResourceResolver res = c.resourceResolver;
         scope = c.componentScope;
         if (scope != null) {
            topChild.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) topChild).weight = 7.0F;
         ((SpacerComponent) topChild).mode = 2;
         ((SpacerComponent) topChild).flags = 1;
         YogaEdge edge = YogaEdge.TOP;
         // The top spacer's margins match the first column's, 12.599999 above and 7.6 below, so
         // the outer columns line up.
         int top = res.toPx(12.599999F);
         CommonProps prop = Component.getCommonProps(topChild);
         prop.setMargin(edge, top);
         prop.setMargin(YogaEdge.BOTTOM, res.toPx(7.6F));
         node.attachChildNode(topChild);
         Component rightChild = new SpacerComponent();
         scope = c.componentScope;
         if (scope != null) {
            rightChild.ownerGlobalKey = scope.globalKey;
         }
         ((SpacerComponent) rightChild).weight = 7.0F;
         ((SpacerComponent) rightChild).mode = 2;
         ((SpacerComponent) rightChild).flags = 4112;
         node.attachChildNode(rightChild);
         root.attachChildNode(node.node);
      }

      // The key must match the one in createTransition, or the alpha and scale changes below would
      // apply at once without animating.
      root.setTransitionKey("SimpleSquareTransition");
      ((LayoutBuilder2) root).setVisibility(VisibilityState2.VISIBLE);
      ((LayoutBuilder2) root).setAlpha(isActiveR ? 1.0F : 0.0F);
      ((LayoutBuilder2) root).scale(isActiveR ? 1.0F : 0.0F);
      // With isActive false the root stays VISIBLE but has alpha 0 and scale 0.
      return root.node;
   }

   public final Transition createTransition(ComponentContext c) {
      // The transition targets the "SimpleSquareTransition" key set on the root and animates alpha
      // and scale.
      TransitionBuilder builder = Transition.create(VisibilityState2.VISIBLE, "SimpleSquareTransition");
      builder.addFunction(ScaleFunctions.ALPHA);
      builder.addFunction(ScaleFunctions.SCALE);
      ((BaseTransitionBuilder) (Object) builder).animator = Transition.timing(200);
      // The animator is Transition.timing(200), so every isActive change animates with the same
      // timing.
      return builder;
   }
}
