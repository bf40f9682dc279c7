package app.livingroom;

import android.view.View;

/**
 * Pairs PageBlockView holders with BlockViewBinder.
 */
public final class PageBlockViewFactory extends ViewHolderFactoryBase {
   public PageBlockViewFactory() {
      super(2132214775, 38);
   }

   @Override
   public final StickyHeaderHost createViewHolder(View view) {
      return new PageBlockView(view);
   }

   @Override
   public final StickyComponent createBinder(StickyHeaderHost host) {
      // The host must be a PageBlockView from createViewHolder, or the cast throws.
      PageBlockView model = (PageBlockView)host;
      return new BlockViewBinder(model);
   }
}
