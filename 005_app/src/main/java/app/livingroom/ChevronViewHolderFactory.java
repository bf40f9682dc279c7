package app.livingroom;

import android.view.View;

/**
 * Pairs ChevronViewImpl holders with ChevronViewBinder.
 */
public final class ChevronViewHolderFactory extends ViewHolderFactoryBase {
   public ChevronViewHolderFactory() {
      super(2132214750, 35);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new ChevronViewImpl(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a ChevronViewImpl from createViewHolder, or the cast throws.
      ChevronViewImpl model = (ChevronViewImpl)host;
      return new ChevronViewBinder(model);
   }
}
