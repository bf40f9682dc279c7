package app.livingroom;

import android.view.View;

public final class CarouselBlockViewFactory extends ViewHolderFactoryBase {
   public CarouselBlockViewFactory() {
      super(2132214758, 305);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new CarouselBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a CarouselBlockView made by createViewHolder, or this cast throws.
      CarouselBlockView model = (CarouselBlockView)host;
      return new CarouselBlockViewBinder(model);
   }
}
