/*
 * Shows a PhotoController preview on a SurfaceView sized as a square as wide as the screen. The
 * component creates the SurfaceView. On mount it hands the surface to previewController and then
 * calls the controller's A03, and the A0y hook later calls A02. Both the equivalence check and A1J
 * turn on previewController, so a different controller is what sets two instances apart.
 */
package app.livingroom;

import android.content.Context;
import android.view.SurfaceView;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CreativeLabInspirationPreviewComponent extends Component {
   @Comparable(
      type = 13
   )
   public PhotoController previewController;
   /**
    * Built in the constructor from the context's ServiceLocator; it is used only to look up screen
    * metrics when measuring.
    */
   public ScopeSnapshot injector;

   public final Object A0k(Context context) {
      return new SurfaceView(context);
   }

   /**
    * previewController must be set before this runs, because it is dereferenced without a null
    * check. A04 receives the surface before A03 is called.
    */
   public final void A0w(ComponentContext context, Object content) {
      SurfaceView surfaceView = (SurfaceView)content;
      PhotoController controller = this.previewController;
      controller.A04(surfaceView);
      controller.A03();
   }

   public final boolean A19() {
      return false;
   }

   @Override
   public final boolean A1a(Component other) {
      // The same instance, or matching A00 values, count as equivalent without looking at the
      // controller. Otherwise the controllers must be equal, and null matches only null.
      boolean equivalent = true;
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         CreativeLabInspirationPreviewComponent otherComponent = (CreativeLabInspirationPreviewComponent)other;
         if (super.A00 != ((Component)otherComponent).A00) {
            PhotoController controller = this.previewController;
            if (controller != null) {
               if (controller.equals(otherComponent.previewController)) {
                  return equivalent;
               }
            } else if (otherComponent.previewController == null) {
               return equivalent;
            }

            return false;
         }
      }

      return equivalent;
   }

   public final boolean BUY(Object other) {
      return ((Component)this).A1a((Component)other);
   }

   /**
    * Compares controllers by reference, not by equals. The result is true only when both sides
    * hold the same instance or both are null; a missing component counts as a null controller.
    */
   public final boolean A1J(Component previous, Component next) {
      CreativeLabInspirationPreviewComponent previousComponent = (CreativeLabInspirationPreviewComponent)previous;
      CreativeLabInspirationPreviewComponent nextComponent = (CreativeLabInspirationPreviewComponent)next;
      StateDiff diff = new StateDiff(previousComponent == null ? null : previousComponent.previewController, nextComponent != null ? nextComponent.previewController : null);
      boolean same;
      if (diff.next == diff.previous) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   public final int A0Y() {
      return 3;
   }

   public final boolean A18() {
      return true;
   }

   public final Integer A0i() {
      return VisibilityState2.A0C;
   }

   /**
    * Counterpart to the mount step: calls A02 on the same controller, which again must be
    * non-null.
    */
   public final void A0y(ComponentContext context, Object content) {
      this.previewController.A02();
   }

   public final boolean A1G() {
      return true;
   }

   public final void A0u(ComponentContext context, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
      // Both sides take the screen width, and the width and height specs are ignored. On a
      // 1080-pixel-wide screen the result is 1080 by 1080.
      int side = ((ScreenMetrics2)ServiceLocator.A05(0, 10249, this.injector)).getScreenWidth();
      size.height = side;
      size.width = side;
   }

   /**
    * The scope built from 1 and the context's ServiceLocator is the one later given to
    * ServiceLocator.A05 during measurement.
    */
   public CreativeLabInspirationPreviewComponent(Context context) {
      super("CreativeLabInspirationPreviewComponent");
      this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
   }
}
