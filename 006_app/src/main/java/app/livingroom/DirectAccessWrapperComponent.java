/*
 * Wraps an existing Gks node as a component that returns itself from A0a and hands the node out
 * from A0d.
 */
package app.livingroom;

import X.Gks;
import X.GmB;
import X._42D;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class DirectAccessWrapperComponent extends Component {
   private final GmB source;

   public DirectAccessWrapperComponent(GmB source) {
      super("DirectAccessComponent");
      this.source = source;
   }

   public final Component A0a(ComponentContext context) {
      return this;
   }

   public final _42D A0d(ComponentContext context) {
      Gks node = (Gks) source;
      // Hand out the node itself the first time, a copy afterwards
      return node.A00.getAndSet(true) ? (Gks) node.A08() : node;
   }

   public final boolean A1Y() {
      return true;
   }

   /**
    * Never equivalent to another component, even an identical wrapper, so comparisons through A1a
    * or BUY always report a difference.
    */
   @Override
   public final boolean A1a(Component other) {
      return false;
   }

   public final boolean BUY(Object other) {
      return A1a((Component) other);
   }
}
