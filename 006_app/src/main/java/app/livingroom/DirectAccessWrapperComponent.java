package app.livingroom;

import X.Gkb;
import X.Gks;
import X.Gm1;
import X.GmB;
import X.GmI;
import X._42D;

/**
 * Wraps an existing layout node as a component. It never compares equal to another, so it always
 * counts as changed.
 */
public final class DirectAccessWrapperComponent extends Gm1 {
   private final GmB source;

   public DirectAccessWrapperComponent(GmB source) {
      super("DirectAccessComponent");
      this.source = source;
   }

   public final Gm1 A0a(GmI context) {
      return this;
   }

   /**
    * The flag flips atomically, so only one caller ever receives the original node; every later
    * caller gets a copy.
    */
   public final _42D A0d(GmI context) {
      Gks node = (Gks) (Object) source;
      // Hand out the node itself the first time, a copy afterwards
      return node.A00.getAndSet(true) ? (Gks) ((Gkb) node).A08() : node;
   }

   public final boolean A1Y() {
      return true;
   }

   @Override
   public final boolean A1a(Gm1 other) {
      return false;
   }

   public final boolean BUY(Object other) {
      return A1a((Gm1) other);
   }
}
