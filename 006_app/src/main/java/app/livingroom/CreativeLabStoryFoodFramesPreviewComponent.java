/*
 * Renders a PhotoController preview into a SurfaceView that it creates, measured as a square whose
 * side is the screen width. The A0x hook gives the surface to previewController and then starts it
 * with A03, and the A0z hook calls A02 on the same controller. Whether two instances differ
 * depends only on which previewController they hold.
 */
package app.livingroom;

import android.content.Context;
import android.view.SurfaceView;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class CreativeLabStoryFoodFramesPreviewComponent extends Component {
   @Comparable(
      type = 13
   )
   public PhotoController previewController;
   /**
    * Set up in the constructor and read only by the measuring step to reach screen metrics.
    */
   public ScopeSnapshot injector;

   public final Object A0k(Context context) {
      return new SurfaceView(context);
   }

   /**
    * previewController is dereferenced directly, so it must be non-null here. The surface goes to
    * A04 first, and A03 runs after it.
    */
   public final void A0x(ComponentContext context, Object content) {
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
      // Instances that are identical or share an A00 value are treated as equivalent at once. In
      // any other case the result depends on equals between the two controllers, where a null
      // controller matches only another null.
      boolean equivalent = true;
      if (this != other) {
         if (other == null || this.getClass() != other.getClass()) {
            return false;
         }

         CreativeLabStoryFoodFramesPreviewComponent otherComponent = (CreativeLabStoryFoodFramesPreviewComponent)other;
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
    * Uses reference identity, not equals, to compare the two controllers. It returns true only for
    * the very same instance or two nulls, and an absent component contributes a null controller.
    */
   public final boolean A1J(Component previous, Component next) {
      CreativeLabStoryFoodFramesPreviewComponent previousComponent = (CreativeLabStoryFoodFramesPreviewComponent)previous;
      CreativeLabStoryFoodFramesPreviewComponent nextComponent = (CreativeLabStoryFoodFramesPreviewComponent)next;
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
    * Calls A02 on previewController, which must still be set at this point.
    */
   public final void A0z(ComponentContext context, Object content) {
      this.previewController.A02();
   }

   public final boolean A1G() {
      return true;
   }

   public final void A0u(ComponentContext context, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
      // The incoming specs play no part: width and height both become the screen width, so a
      // 720-pixel-wide screen yields 720 by 720.
      int side = ((ScreenMetrics2)ServiceLocator.A05(0, 10249, this.injector)).getScreenWidth();
      size.height = side;
      size.width = side;
   }

   /**
    * The scope made from 1 and the context's ServiceLocator is what ServiceLocator.A05 receives
    * when measuring.
    */
   public CreativeLabStoryFoodFramesPreviewComponent(Context context) {
      super("CreativeLabStoryFoodFramesPreviewComponent");
      this.injector = new ScopeSnapshot(1, ServiceLocator.get(context));
   }
}
