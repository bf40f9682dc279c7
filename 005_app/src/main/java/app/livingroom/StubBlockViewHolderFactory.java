package app.livingroom;

import android.view.View;

/**
 * Pairs StubBlockView holders with StubBlockViewBinder.
 */
public final class StubBlockViewHolderFactory extends ViewHolderFactoryBase {
   public StubBlockViewHolderFactory() {
      super(2132214788, 44);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new StubBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a holder made by createViewHolder; any other type throws
      // ClassCastException.
      StubBlockView model = (StubBlockView)host;
      return new StubBlockViewBinder(model);
   }
}
