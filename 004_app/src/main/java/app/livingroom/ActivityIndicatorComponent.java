/*
 * Lays out a square spinner for an activity indicator. An optional integer prop sets the spinner's
 * size, and a string prop picks the pixel size of the box.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

public final class ActivityIndicatorComponent extends Component {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public ComponentProps2 props;

   public ActivityIndicatorComponent() {
      super("NTActivityIndicatorComponent");
   }

   /**
    * Each layout builds a new SpinnerComponent. When a parent exists, the parent's global key is
    * copied onto it; with no parent the key is left unset.
    */
   public final Component onCreateLayout(ComponentContext c) {
      ComponentProps2 props = this.props;
      SpinnerComponent component = new SpinnerComponent();
      ResourceResolver resolver = c.resourceResolver;
      Component parentComponent = c.parent;
      if(parentComponent != null) {
         ((Component)component).key = parentComponent.globalKey;
      }

      // Size is overridden only when the prop is present; otherwise the spinner's size field is
      // left as it is.
      if(props.hasProp(55)) {
         component.size = props.getIntProp(55, 0);
      }

      // Small indicators are 16 units wide, all others 48
      float dimension = props.getStringProp(56, "SMALL").equals("SMALL") ? 16 : 48;
      // A missing prop counts as "SMALL", giving a 16 by 16 unit box in pixels. Width and height
      // always use the same dimension.
      int widthPx = resolver.toPx(dimension);
      CommonProps attributes = Component.getCommonProps(component);
      attributes.widthPx(widthPx);
      attributes.heightPx(resolver.toPx(dimension));
      return component;
   }
}
