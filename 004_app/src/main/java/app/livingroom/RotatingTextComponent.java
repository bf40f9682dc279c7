/*
 * A Litho component that builds a RotatingTextLayout from numbered props: the list of texts, text
 * size and color, alignment, the delay before the first change and the cycle duration. Its props
 * live in the injector field, which Litho compares as its Comparable annotation declares. Each
 * createLayout call builds a fresh layout and, when there is a parent, records the parent's global
 * key as the owner.
 */
package app.livingroom;

import android.graphics.Color;

import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class RotatingTextComponent extends Component {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ComponentProps2 injector;

   public RotatingTextComponent() {
      super("FBRotatingTextComponent");
   }

   public final Component createLayout(ComponentContext context) {
      ComponentProps2 props = this.injector;
      // These props are read but not used by this layout.
      props.getString(35);
      props.getString(36);
      props.getString(38);
      props.getString(40);
      props.getBoolean(41, false);
      props.getValue(44);
      props.getValue(51);
      props.getValue(52);
      props.getString(33);
      props.getValue(54);
      props.getBoolean(55, false);
      props.getValue(56);
      props.getValue(127);
      props.getString(57);
      props.getString(62);
      // When props are absent the defaults are 300 for the first delay, 3000 for the cycle,
      // "START" alignment, and black text at size 14.
      int firstDelay = props.getInt(42, 300);
      int cycleDuration = props.getInt(43, 3000);
      String alignment = props.getStringOr(53, "START");
      int textColor = props.getColor(58, Color.BLACK);
      float textSize = props.getFloat(59, 14.0F);
      List texts = props.getList(61);
      Component parent = context.parentComponent;
      RotatingTextLayout layout = new RotatingTextLayout();
      if (parent != null) {
         ((Component)layout).ownerGlobalKey = parent.globalKey;
      }

      // ImmutableList.copyOf throws NullPointerException if the texts list or any of its elements
      // is null.
      layout.texts = ImmutableList.copyOf(texts);
      layout.textSize = textSize;
      layout.textColor = textColor;
      int alignmentIndex = -1;
      // Any string other than "START" or "CENTER", including lowercase "center", leaves the index
      // at -1 and is laid out like START.
      switch(alignment) {
      case "START":
         alignmentIndex = 1;
         break;
      case "CENTER":
         alignmentIndex = 0;
         break;
      default:
         break;
      }

      // Centered text uses gravity 4, everything else gravity 2.
      layout.gravity = alignmentIndex != 0 ? 2 : 4;
      layout.firstDelay = firstDelay;
      layout.cycleDuration = cycleDuration;
      return layout;
   }
}
